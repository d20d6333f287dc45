/*
 * Binder proxy that turns each callback into a one-way transaction carrying a single argument.
 * onEvent, onError and onResult send codes 1, 2 and 3 in that order, and these codes must stay in
 * step with the receiving side.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdLoadCallbackProxy extends RemoteInterfaceProxy
        implements ServiceCallback3 {

    public InstreamAdLoadCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onResult(AdResponseParcel instreamAdResult) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, instreamAdResult);
        // Code 3 carries the result parcelable.
        this.transactOneWay(3, request);
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeInt(errorCode);
        // The error code is written as a plain int, so the receiver must read it back with
        // readInt.
        this.transactOneWay(2, request);
    }

    @Override
    public final void onEvent(AdManagerInterface event) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // Events are written as a binder wrapper rather than a parcelable, so the receiver gets a
        // live interface.
        ParcelUtils.writeWrapper(request, event);
        this.transactOneWay(1, request);
    }
}
