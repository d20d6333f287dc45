/*
 * Binder interface of the settings manager creator: one call turns a wrapped context and an
 * integer into the settings manager's binder.
 */
package app.ads.internal;

import android.os.IInterface;

import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The remote com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator interface.
 */
public interface MobileAdsSettingManager extends IInterface {
    IBinder getMobileAdsSettingManager(ObjectWrapper context, int version) throws RemoteException;
}
