/*
 * Calls the onReady hook of the holder reached through the callback's loader and request builder,
 * on whichever thread runs it.
 */
package app.ads.internal;

public final class ConnectRunnable implements Runnable {
    public final NativeAdLoadCallback callback;

    @Override
    public final void run() {
        this.callback.loader.requestBuilder.holder.onReady();
    }

    public ConnectRunnable(NativeAdLoadCallback callback) {
        this.callback = callback;
    }
}
