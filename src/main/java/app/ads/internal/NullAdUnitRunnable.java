package app.ads.internal;

import app.ads.util.Preconditions;

/** Reports a load made without an ad unit id to the interstitial loader's listener. */
public final class NullAdUnitRunnable implements Runnable {
    public final InterstitialLoader loader;

    public NullAdUnitRunnable(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.signalsSource.onResult(Preconditions.buildError(ErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
