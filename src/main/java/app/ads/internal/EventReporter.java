package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * This is a Binder interface, so every call can fail with RemoteException.
 */
public interface EventReporter extends IInterface {

    void reportEvent(ConfigService configService, String eventName, String extras) throws RemoteException;

}
