package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Plain stand-in for the proxy of a remote IAdapterCreator binder (the mediation adapter creator
 * of the Play-services ads process, which this build does not have). Every call throws
 * RemoteException; no transaction is sent.
 */
public final class AdapterCreatorProxy extends RemoteInterfaceProxy implements IAdInfoService {

    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    private static RemoteException unavailable() {
        return new RemoteException("remote adapter creator not available");
    }

    @Override public MediationAdapterService getAdapterInfo(String service) throws RemoteException { throw unavailable(); }
    @Override public AdsService getRtbAdapter(String type) throws RemoteException { throw unavailable(); }
    @Override public boolean isAdapterSupported(String support) throws RemoteException { throw unavailable(); }
}
