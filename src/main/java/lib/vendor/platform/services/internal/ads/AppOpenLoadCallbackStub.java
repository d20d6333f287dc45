/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import lib.vendor.platform.services.ads.LoadAdError;
import lib.vendor.platform.services.ads.appopen.AppOpenAd;

/** Passes the outcome of an app-open load to the app's callback. */
public final class AppOpenLoadCallbackStub {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackStub(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void onAdLoaded(AppOpenAdImpl ad) {
        callback.onAppOpenAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAppOpenAdFailedToLoad(error);
    }
}
