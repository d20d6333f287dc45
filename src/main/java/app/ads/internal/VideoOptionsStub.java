package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;

/**
 * Stub base of the IInitializationCallback binder (ClipListCallback: told the status of every
 * adapter). dispatchTransaction handles no code; callers in this process reach the local callback
 * through asInterface.
 */
public abstract class VideoOptionsStub extends BinderStub implements ClipListCallback {
    public VideoOptionsStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    /** A null binder gives null; a local callback is used as is, any other binder gets the proxy. */
    public static ClipListCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        return local instanceof ClipListCallback ? (ClipListCallback) local : new InitializationCallbackProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
