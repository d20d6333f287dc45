/*
 * Binder interface with one method that sets a NativeAppInstallAd callback.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void setCallback(NativeAppInstallAd callback) throws RemoteException;
}
