/*
 * Binder interface for a remote service that creates a session and returns it as an IBinder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public interface RemoteSessionService extends IInterface {
  IBinder createSession(ObjectWrapper wrapper, String str, IAdInfoService adInfoService, int intVal) throws RemoteException;
}
