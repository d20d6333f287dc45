package app.ads.internal;

import android.os.RemoteException;

/**
 * One request for a remote ad object, in three ways: through the client API (dispatch), through
 * the remote creator (load), or a local default when neither is there (defaultValue).
 */
public abstract class RemoteRequest {
    public abstract Object defaultValue();

    public abstract Object dispatch(ServiceConnector connector) throws RemoteException;

    public abstract Object load() throws RemoteException;
}
