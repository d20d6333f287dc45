package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Plain stand-in for the client of the Play-services ads signals service: that service is not in
 * this build, so the client never connects and getService() throws, which
 * SignalsConnectionCallbacks turns into an internal error.
 */
public final class SignalsServiceClient {
    public SignalsServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failureListener) {
    }

    public SignalsService getService() throws DeadObjectException {
        throw new DeadObjectException("signals service not available");
    }
}
