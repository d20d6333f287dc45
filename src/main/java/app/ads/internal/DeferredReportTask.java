/*
 * Runnable that captures a load callback and an AdResponseParcel and, once run, delivers the
 * parcel to onResult of the adUnitHelper held by the callback's loader; nothing happens at
 * construction.
 */
package app.ads.internal;

public final class DeferredReportTask implements Runnable {
    public final InterstitialLoadCallback callback;
    public final AdResponseParcel adSize;

    public DeferredReportTask(InterstitialLoadCallback callback, AdResponseParcel adSize) {
        this.callback = callback;
        this.adSize = adSize;
    }

    @Override
    public final void run() {
        InterstitialLoadCallback callback = this.callback;
        AdResponseParcel adSize = this.adSize;
        callback.loader.adUnitHelper.onResult(adSize);
    }
}
