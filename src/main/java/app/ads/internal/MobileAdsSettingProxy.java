/*
 * Client-side binder proxy for the settings-manager creator. It sends transaction code 1 and
 * returns the binder found in the reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class MobileAdsSettingProxy extends RemoteInterfaceProxy implements MobileAdsSettingManager {
    public MobileAdsSettingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

    @Override
    public final IBinder getMobileAdsSettingManager(final ObjectWrapper objectWrapper, final int n) throws RemoteException {
        final Parcel obtainRequestParcel = obtainRequestParcel();
        // The order of writes is the order the remote side reads them: the wrapper first, then the
        // int.
        ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeInt(203404000);
        final Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        final IBinder strongBinder = transactForReply.readStrongBinder();
        // The reply parcel is recycled once the binder has been read out of it.
        transactForReply.recycle();
        return strongBinder;
    }
}
