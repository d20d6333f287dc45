/*
 * Binder-side base for the paid event listener: asInterface returns the local listener or wraps a
 * remote binder in a proxy, and dispatchTransaction unpacks incoming calls and forwards them to
 * onPaidEvent, which subclasses implement.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PaidEventListenerStub extends BinderStub implements PaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the only transaction handled; any other code returns false so the base can
        // treat it as unknown.
        if (code == 1) {
            // The payload is read as a ResultParcel through its CREATOR.
            onPaidEvent(ParcelUtils.readParcelable(data, ResultParcel.CREATOR));
            // The reply must report no exception before returning true.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
