/*
 * Forwards video lifecycle events across a binder: each method obtains a request parcel, writes
 * its boolean argument if it has one, and sends the parcel through transactOneWay under a fixed
 * code.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for {@link ServiceCallback}.
 */
public final class VideoLifecycleCallbacksProxy extends RemoteInterfaceProxy
        implements ServiceCallback {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onReady() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // Codes must match what the remote side expects per method: closed 1, error 2, resume 3,
        // ready 4, focus change 5.
        transactOneWay(4, parcel);
    }

    @Override
    public final void onClosed() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        transactOneWay(1, parcel);
    }

    @Override
    public final void onError() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        transactOneWay(2, parcel);
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // The focus flag is the only payload, so the receiver must read exactly one boolean for
        // code 5.
        ParcelUtils.writeBoolean(parcel, hasFocus);
        transactOneWay(5, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        transactOneWay(3, parcel);
    }
}
