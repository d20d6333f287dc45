/*
 * ThrowingTask that passes the stored Callbacks to onCustomRenderedAdLoaded on the stored loader's
 * filter and lets any RemoteException escape.
 */
package app.ads.internal;

import android.os.RemoteException;

/**
 * Passes the callback to the loader's filter.
 */
public final class ServiceCallbackTask implements ThrowingTask {
    public final RenderingAdLoader service;
    public final Callbacks callback;

    public ServiceCallbackTask(RenderingAdLoader service, Callbacks callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        RenderingAdLoader container = service;
        Callbacks listener = callback;
        // filter is read when run executes rather than at construction, so the filter set at that
        // moment is used.
        container.filter.onCustomRenderedAdLoaded(listener);
    }
}
