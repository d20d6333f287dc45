package app.ads.internal;

/**
 * Running it calls onLoaded on the ad loader's listener.
 */
public final class ListenerDispatchTask implements Runnable {
    public final InterstitialLoadCallback owner;

    public ListenerDispatchTask(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public final void run() {
        this.owner.adLoader.listener.onLoaded();
    }
}
