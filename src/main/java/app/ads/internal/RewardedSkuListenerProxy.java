/*
 * Client-side binder proxy for a remote listener. onResult packs a wrapped object and two strings
 * into a request parcel and sends them as transaction code 2.
 */
package app.ads.internal;

import android.os.IBinder;
import app.tasks.parcel.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedSkuListenerProxy extends RemoteInterfaceProxy implements SkuListener {

    public RewardedSkuListenerProxy(IBinder ibinder) {
        // The descriptor string passed to the parent is the interface token for this binder
        // interface.
        super(ibinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onResult(CacheServiceVersioned cacheserviceversioned, String s, String s1) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Write order must match the order the receiving side reads: wrapper, then s, then s1.
        ParcelUtils.writeWrapper(parcel, cacheserviceversioned);
        parcel.writeString(s);
        parcel.writeString(s1);
        transactOneWay(2, parcel);
    }
}
