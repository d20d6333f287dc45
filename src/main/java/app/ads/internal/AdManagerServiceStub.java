package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IAdManager binder (AdManagerService). Its transaction codes are not known (they
 * appear nowhere in the tree), so dispatchTransaction handles none; callers in this process reach
 * the local ad manager through asInterface.
 */
public abstract class AdManagerServiceStub extends BinderStub implements AdManagerService {
    public AdManagerServiceStub() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    /** A null binder gives null; a local ad manager is used as is, any other binder gets the proxy. */
    public static AdManagerService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        return local instanceof AdManagerService ? (AdManagerService) local : new AdManagerServiceProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
