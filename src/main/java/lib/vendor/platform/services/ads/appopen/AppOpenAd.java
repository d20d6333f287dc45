/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.ads.appopen;

import lib.vendor.platform.services.ads.LoadAdError;

/** An app-open ad. */
public abstract class AppOpenAd {
    /** Told once whether an app-open load gave an ad. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
