/*
 * Base class for ad event callbacks. InterstitialAdWrapper posts each event to the callback on the
 * main thread.
 */
package app.ads.common;

import lib.vendor.platform.services.ads.LoadAdError;

/**
 * Receives an ad's events; each does nothing unless overridden.
 */
public abstract class AdCallbackBase {
    public void onAdLoaded() {
    }

    /**
     * There are two failure forms. InterstitialAdWrapper calls only this int-code one.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }
}
