/*
 * Completes a settable future from a load result. true sets the value to null, and false fails the
 * future with an exception. Further calls are logged by the future and do not change it.
 */
package app.ads.internal;

public final class WebViewLoadCallback implements ChangeListener {
    public final ListenableSettableFuture future;

    public WebViewLoadCallback(ListenableSettableFuture listenableSettableFuture) {
        this.future = listenableSettableFuture;
    }

    @Override
    public final void onChanged(boolean z) {
        if (z) {
            this.future.setValue(null);
        } else {
            this.future.setException(new Exception("Ad Web View failed to load."));
        }
    }
}
