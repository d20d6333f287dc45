/*
 * Binder interface with two remote calls, each of which may throw RemoteException. scheduleWork
 * takes a wrapped object, and enqueueUniqueWork also takes two strings and returns a boolean.
 */
package ads.internal.settings;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface WorkManagerUtil extends IInterface {
    void scheduleWork(ObjectWrapper objectWrapper) throws RemoteException;

    boolean enqueueUniqueWork(ObjectWrapper objectWrapper, String str, String str2) throws RemoteException;
}
