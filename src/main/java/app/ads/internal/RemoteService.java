/*
 * Declares a binder interface with three callbacks, an int error code, an AdResponseParcel and an
 * AppOpenAd, each able to throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    void onErrorCode(int i) throws RemoteException;

    void onResult(AdResponseParcel adResponseParcel) throws RemoteException;

    void onData(AppOpenAd adDataParcel) throws RemoteException;
}
