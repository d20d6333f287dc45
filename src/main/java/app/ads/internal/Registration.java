package app.ads.internal;

import android.os.RemoteException;

/**
 * A call made against the offline-utils service (IOfflineUtils = ServiceCallback4), e.g.
 * AdRegistrationAction. Reading: its Registrar was ServiceCallback4, sendRegistration its only
 * (ObjectWrapper, String, String) call, onResult.
 */
public interface Registration {
    void register(ServiceCallback4 registrar) throws RemoteException;
}
