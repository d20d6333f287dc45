/*
 * Binder interface whose single remote call, onLoadAd, can fail with RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdServiceInterface extends IInterface {
    void onLoadAd(AdManagerService service, ObjectWrapper wrapper) throws RemoteException;
}
