package app.ads.internal;

public final class DeferredReportTask implements Runnable {
    public final InterstitialLoadCallback callback;
    public final AdSize adSize;

    public DeferredReportTask(InterstitialLoadCallback callback, AdSize adSize) {
        this.callback = callback;
        this.adSize = adSize;
    }

    @Override
    public final void run() {
        InterstitialLoadCallback callback = this.callback;
        AdSize adSize = this.adSize;
        callback.adLoader.sizeHandler.onAdSize(adSize);
    }
}
