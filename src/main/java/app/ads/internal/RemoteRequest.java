package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.util.Preconditions;

/**
 * One request for a remote ad object, in three ways: through the client API (dispatch), through
 * the remote creator (load), or a local default when neither is there (defaultValue).
 */
public abstract class RemoteRequest {
    public abstract Object defaultValue();

    public abstract Object dispatch(ServiceConnector connector) throws RemoteException;

    public abstract Object load() throws RemoteException;

    /**
     * Builds the object through the remote creator; when that gives nothing and remoteOnly is
     * false, through the in-process client API (ClientApi), and then the local default.
     */
    public final Object create(Context context, boolean remoteOnly) {
        Object result = null;
        try {
            result = load();
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
        if (result == null && !remoteOnly) {
            try {
                result = dispatch(ClientApi.instance);
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
        if (result == null && !remoteOnly) {
            result = defaultValue();
        }
        return result;
    }
}
