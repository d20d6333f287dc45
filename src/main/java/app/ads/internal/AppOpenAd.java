/*
 * Declares the app-open ad binder calls: fetch its ad loader and media content, set a full-screen
 * callback, and load an ad from a wrapped parcel with a result callback.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/** Binder interface IAppOpenAd (see AppOpenAdProxy for the codes). */
public interface AppOpenAd extends IInterface {
    AdManagerService getAdLoader() throws RemoteException;

    void setFullScreenCallback(RewardCallback callback) throws RemoteException;

    void loadAd(ObjectWrapper adParcelWrapper, ResultCallback7 callback) throws RemoteException;

    AdManagerInfoService getMediaContent() throws RemoteException;
}
