/*
 * Client-side binder proxy for the ad manager creator interface, built on RemoteInterfaceProxy
 * with the descriptor passed to its constructor. createOfflineUtils packs its arguments into a
 * request parcel, runs transaction 2 and returns the binder read from the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;

public final class AdManagerCreatorProxy extends RemoteInterfaceProxy implements OfflineUtilsCreatorApi {

    public AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder createOfflineUtils(ObjectWrapper wrapper, AdListener2 size, String adUnitId, IAdInfoService extra, int prefetch, int version) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, wrapper);
        ParcelUtils.writeParcelable(parcel, size);
        parcel.writeString(adUnitId);
        ParcelUtils.writeWrapper(parcel, extra);
        // The remote side reads fields in write order, so this fixed constant (the same one
        // InterstitialAdCreator passes) must stay between the extras and version.
        parcel.writeInt(203404000);
        parcel.writeInt(version);
        Parcel out = transactForReply(2, parcel);
        // The reply holds one strong binder, read before the reply parcel is recycled, since a
        // recycled parcel must not be read again.
        IBinder result = out.readStrongBinder();
        out.recycle();
        return result;
    }
}
