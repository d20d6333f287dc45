/*
 * Declares a Binder interface for logging an event with a Bundle and reading an id.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementService extends IInterface {
    void logEvent(String str, String str2, Bundle bundle, long j) throws RemoteException;

    int getId() throws RemoteException;
}
