package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public final class AdManagerCreatorProxy extends RemoteInterfaceProxy implements AdManagerCreatorApi {

    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder createOfflineUtils(ObjectWrapper wrapper, AdSizeParcel size, String adUnitId, ExtraBundle extra, int prefetch, int version) throws RemoteException {
        // Arguments are written in the order the remote side reads them. Changing the order or the
        // count breaks the call.
        Parcel parcel = obtainRequestParcel();
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        ParcelCodec.writeParcelable(parcel, size);
        parcel.writeString(adUnitId);
        ParcelCodec.writeStrongInterface(parcel, extra);
        parcel.writeInt(203404000);
        parcel.writeInt(version);
        Parcel out = transactForReply(2, parcel);
        // The binder is read before the reply is recycled. A recycled parcel must not be read.
        IBinder result = out.readStrongBinder();
        out.recycle();
        return result;
    }
}
