package app.ads.internal;

import android.os.RemoteException;

/**
 * A call made against the offline-utils service (IOfflineUtils = ServiceCallback4), e.g.
 * AdRegistrationAction.
 */
public interface Registration {
    void register(ServiceCallback4 registrar) throws RemoteException;
}
