package app.ads.internal;

/** The listener of a SignalRequestHandler load: when the load ends, either way, the handler is no longer loading. */
public final class LoadingResetCallback implements AdListener3<ViewAdBase> {
    public final SignalRequestHandler handler;

    public LoadingResetCallback(SignalRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete(ViewAdBase ad) {
        synchronized (handler) {
            handler.loading = false;
        }
    }

    @Override
    public final void onFailure() {
        synchronized (handler) {
            handler.loading = false;
        }
    }
}
