package app.ads.common;

/**
 * Receives an ad's events; each does nothing unless overridden.
 */
public abstract class AdCallbackBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }
}
