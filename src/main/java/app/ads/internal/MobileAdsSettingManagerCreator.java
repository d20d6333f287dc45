/*
 * Remote creator stub that passes the implementation class name to RemoteStub and turns an IBinder
 * into a MobileAdsSettingManager, using the in-process object when one is registered and a proxy
 * otherwise.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.tasks.parcel.RemoteStub;

public final class MobileAdsSettingManagerCreator extends RemoteStub {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override // app.tasks.parcel.RemoteStub
    public final Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        // queryLocalInterface yields an object only for a same-process binder with this
        // descriptor, so no IPC proxy is needed then.
        if (queryLocalInterface instanceof MobileAdsSettingManager) {
            return (MobileAdsSettingManager) queryLocalInterface;
        }
        return new MobileAdsSettingProxy(iBinder);
    }
}
