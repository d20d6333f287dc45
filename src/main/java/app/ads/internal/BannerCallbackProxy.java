/*
 * Proxy that turns three callback calls into binder transactions: each obtains a request parcel,
 * writes its one argument and sends it under a fixed code.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class BannerCallbackProxy extends RemoteInterfaceProxy implements AdCallbackService {

    public BannerCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final void setRequestTarget(ObjectWrapper snapshot) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, snapshot);
        transactOneWay(1, request);
    }

    @Override
    public final void onPolicy(AdResponseParcel policy) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, policy);
        // Codes follow no declaration order: this is 3 and onMessage is 2. The receiver dispatches
        // on the number, so renumbering breaks the pairing.
        transactOneWay(3, request);
    }

    @Override
    public final void onMessage(String throwableName) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // Parcel.writeString accepts null.
        request.writeString(throwableName);
        transactOneWay(2, request);
    }
}
