package app.ads.internal;

import android.os.IInterface;

/** Binder callback of an RTB interstitial ad load (IInterstitialCallback), as AdsService takes it. */
public interface InterstitialAdListener extends IInterface {
}
