/*
 * Binder interface for an ad loading service. Five calls hand their result to a callback, while
 * getAdInfo returns its parcel directly, and every call may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderService extends IInterface {
    void requestAd(ParcelPayload request, PendingCallback callback) throws RemoteException;
    void loadAppInfo(AppInfo payload, ClientCallback callback) throws RemoteException;
    void postPayload(AppInfo payload, ClientCallback callback) throws RemoteException;
    AdInfoParcel getAdInfo(ParcelPayload request) throws RemoteException;
    void requestUrl(String url, ClientCallback callback) throws RemoteException;
    void sendPayload(AppInfo payload, ClientCallback callback) throws RemoteException;
}
