package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * The ad loader the lightweight CallbackRegistry builds: like LightweightAdImpl, every load fails
 * (code 1, on the main thread) through the registry's ad listener, since Play services' ad
 * service is not there. The second slot is null at its one caller.
 */
public final class ClientProxy extends AdLoaderStub {
    public final CallbackRegistry registry;

    public ClientProxy(CallbackRegistry registry, Object extra) {
        this.registry = registry;
    }

    @Override
    public final void notifyEvent(AdRequestParcel2 request) throws RemoteException {
        sendResult(request, 1);
    }

    @Override
    public final void sendResult(AdRequestParcel2 request, int count) throws RemoteException {
        Preconditions.logWarning("This app is using a lightweight version of the Google Mobile Ads SDK "
                + "that requires the latest Google Play services to be installed, but Google Play "
                + "services is either missing or out of date.");
        AppSettings.handler.post(() -> {
            RemoteAdListener listener = registry.callback;
            if (listener != null) {
                try {
                    listener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    Preconditions.logWarning("Could not notify onAdFailedToLoad event.", (Throwable) e);
                }
            }
        });
    }

    @Override
    public final String getVersion() throws RemoteException {
        return null;
    }

    @Override
    public final String getId() throws RemoteException {
        return null;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        return false;
    }
}
