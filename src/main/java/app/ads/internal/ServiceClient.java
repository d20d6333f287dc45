package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Plain stand-in for the client of Play services' remote ad request service (RemoteUrlClient's):
 * that service is not in this build, so a connect attempt fails at once (SERVICE_MISSING) and
 * getService() throws:
 * RemoteUrlClient fails its future with an internal error and ResourceFetcher takes its local
 * fallback.
 */
public final class ServiceClient {
    public final BaseGmsClient.BaseOnConnectionFailedListener failureListener;

    public ServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failureListener) {
        this.failureListener = failureListener;
    }

    public void checkAvailabilityAndConnect() {
        failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
    }

    public void disconnect() {
    }

    public RemoteRequestService getService() throws DeadObjectException {
        throw new DeadObjectException("remote ad request service not available");
    }
}
