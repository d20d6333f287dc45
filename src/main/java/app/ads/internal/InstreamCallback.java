/*
 * Declares the binder calls an instream ad uses to report start, progress, clicks, skips,
 * completion, end and errors. Each call can fail with RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface InstreamCallback extends IInterface {
    void onAdClick() throws RemoteException;

    void onAdEvent(CacheServiceVersioned bundle) throws RemoteException;

    void onAdProgress(int progress) throws RemoteException;

    void onAdSkip() throws RemoteException;

    void onRewardedVideoCompleted() throws RemoteException;

    void onAdEnd() throws RemoteException;

    void onAdError() throws RemoteException;

    void onAdStart() throws RemoteException;
}
