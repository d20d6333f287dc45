package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * Plain stand-in for the proxy of a remote IInitializationCallback binder (ClipListCallback, held
 * by another process). Every call throws RemoteException; no transaction is sent.
 */
public final class InitializationCallbackProxy extends RemoteInterfaceProxy implements ClipListCallback {

    public InitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public void onClipsLoaded(List<AdapterStatus> statuses) throws RemoteException {
        throw new RemoteException("remote initialization callback not available");
    }
}
