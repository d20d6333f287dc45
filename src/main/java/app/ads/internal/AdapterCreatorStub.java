package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IAdapterCreator binder (IAdInfoService). dispatchTransaction handles no code;
 * callers in this process reach the local creator through asInterface.
 */
public abstract class AdapterCreatorStub extends BinderStub implements IAdInfoService {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /** A null binder gives null; a local creator is used as is, any other binder gets the proxy. */
    public static IAdInfoService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof IAdInfoService ? (IAdInfoService) local : new AdapterCreatorProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
