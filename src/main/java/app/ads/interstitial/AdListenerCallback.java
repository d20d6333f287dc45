/*
 * Callback tied to one interstitial wrapper and listener. When an ad is dismissed, it shows the
 * wrapped ad again if that ad reports itself loaded.
 */
package app.ads.interstitial;

import app.ads.common.AdCallbackBase;
import app.ads.common.InterstitialAdWrapper;

public class AdListenerCallback extends AdCallbackBase {

    public final InterstitialAdManager.AdListener listener;
    public final InterstitialAdWrapper ad;

    public AdListenerCallback(final InterstitialAdManager adManager, final InterstitialAdManager.AdListener listener, final InterstitialAdWrapper ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdDismissed() {
        // The wrapper may be null because the constructor accepts any value, so it is checked
        // before isLoaded is asked.
        if (ad != null && ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
