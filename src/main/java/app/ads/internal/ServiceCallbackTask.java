package app.ads.internal;

import android.os.RemoteException;

/**
 * Passes the callback to the loader's filter.
 */
public final class ServiceCallbackTask implements ThrowingTask {
    public final RenderingAdLoader service;
    public final PackStateCoordinator callback;

    public ServiceCallbackTask(RenderingAdLoader service, PackStateCoordinator callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        RenderingAdLoader container = service;
        PackStateCoordinator listener = callback;
        container.filter.deliver(listener);
    }
}
