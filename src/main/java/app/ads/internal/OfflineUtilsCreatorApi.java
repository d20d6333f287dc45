/*
 * Binder interface whose single method creates offline utilities from a wrapped object, a
 * listener, a name, an ad-info service and two ints, and returns an IBinder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public interface OfflineUtilsCreatorApi extends IInterface {
  IBinder createOfflineUtils(ObjectWrapper wrapper, AdListener2 listener, String name, IAdInfoService adInfoService, int firstValue, int secondValue) throws RemoteException;
}
