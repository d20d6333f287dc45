package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GassServiceProxy extends RemoteInterfaceProxy implements AdRequestService {
    @Override
    public final LoaderResult createAdLoader(GassRequest request) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        Parcel parcel2 = this.transactForReply(1, parcel);
        LoaderResult result = ParcelUtils.readParcelable(parcel2, LoaderResult.CREATOR);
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
    public final ViewResult createAdView(ViewRequest request) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        Parcel parcel2 = this.transactForReply(3, parcel);
        final ViewResult result = ParcelUtils.readParcelable(parcel2, ViewResult.CREATOR);
        parcel2.recycle();
        return result;
    }

    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }
}
