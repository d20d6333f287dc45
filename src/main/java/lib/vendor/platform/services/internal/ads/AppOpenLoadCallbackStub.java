package lib.vendor.platform.services.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.ads.internal.AdListenerStub;
import app.ads.internal.AdResponseParcel;
import lib.vendor.platform.services.ads.LoadAdError;
import lib.vendor.platform.services.ads.appopen.AppOpenAd;

/**
 * The ad manager's listener of an app-open load: a failure reaches the app's callback on the main
 * thread. A loaded app-open ad would come with its own ad object, which the SDK's managers in this
 * build never make, so the other events are not passed on.
 */
public final class AppOpenLoadCallbackStub extends AdListenerStub {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackStub(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAppOpenAdFailedToLoad(new LoadAdError(errorCode, "Ad failed to load: " + errorCode)));
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdSizeChanged(AdResponseParcel error) {
    }
}
