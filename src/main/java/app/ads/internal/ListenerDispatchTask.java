package app.ads.internal;

/**
 * Running it tells the loader's ad unit listener that the ad loaded.
 */
public final class ListenerDispatchTask implements Runnable {
    public final InterstitialLoadCallback owner;

    public ListenerDispatchTask(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void run() {
        this.owner.loader.adUnitHelper.onAdLoaded();
    }
}
