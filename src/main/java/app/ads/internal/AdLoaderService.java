package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every call may throw RemoteException. Only getAdInfo returns its result directly; the others
 * reply through a callback.
 */
public interface AdLoaderService extends IInterface {
    void requestAd(AdRequestParcel5 request, PendingCallback callback) throws RemoteException;
    void loadAdPayload(AdPayload payload, PayloadCallback callback) throws RemoteException;
    void postPayload(AdPayload payload, PayloadCallback callback) throws RemoteException;
    AdInfoParcel getAdInfo(AdRequestParcel5 request) throws RemoteException;
    void requestUrl(String url, PayloadCallback callback) throws RemoteException;
    void sendPayload(AdPayload payload, PayloadCallback callback) throws RemoteException;
}
