package app.ads.internal;

/**
 * Running it tells the interstitial loader's remote-listener holder that the ad loaded (the
 * success twin of DeliverResultTask).
 */
public final class AdLoadedTask implements Runnable {
    public final InterstitialLoadCallback owner;

    public AdLoadedTask(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.loader.signalsSource.onReady();
    }
}
