/*
 * Client-side binder proxy: each method writes its argument into a request parcel and transacts
 * with a fixed code. createAdLoader and createAdView use codes 1 and 3 and read a Parcelable from
 * the reply. startLoad uses code 2 as a one-way call, so it returns without waiting for the remote
 * side.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GassServiceProxy extends RemoteInterfaceProxy implements AdRequestService {
    @Override
    public final GassResponse createAdLoader(GassRequest request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        Parcel parcel2 = this.transactForReply(1, parcel);
        GassResponse result = ParcelUtils.readParcelable(parcel2, GassResponse.CREATOR);
        // The reply parcel is recycled only after the result has been read out of it.
        parcel2.recycle();
        return result;
    }

    @Override
    public final void startLoad(ByteArrayParcel payload) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, payload);
        this.transactOneWay(2, parcel);
    }

    @Override
    public final AdViewResponse createAdView(ParcelableConfig2 request) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        Parcel parcel2 = this.transactForReply(3, parcel);
        final AdViewResponse result = ParcelUtils.readParcelable(parcel2, AdViewResponse.CREATOR);
        parcel2.recycle();
        return result;
    }

    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }
}
