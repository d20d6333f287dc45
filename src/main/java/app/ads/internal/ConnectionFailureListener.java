/*
 * Turns a connection failure report into a failed future: whatever ConnectionResult arrives, the
 * settable future is completed with a RuntimeException saying the connection failed.
 */
package app.ads.internal;

import app.client.connect.Analytics;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener implements Analytics.FailureCallback {
    public final ListenableSettableFuture callback;

    public ConnectionFailureListener(ListenableSettableFuture callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailed(ConnectionResult result) {
        callback.setException(new RuntimeException("Connection failed."));
    }
}
