/*
 * Forwards an initialization failure message to an AdapterInitCallback.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.mediation.Token;
import app.ads.util.Preconditions;

public final class RemoteCallbackWrapper implements Token {
    public final AdapterInitCallback callback;

    public RemoteCallbackWrapper(AdapterInitCallback callback) {
        this.callback = callback;
    }

    public final void dispatchEvent(String capturedState) {
        try {
            // A RemoteException is logged and swallowed, so dispatchEvent never reports the
            // failure to its caller.
            callback.onInitializationFailed(capturedState);
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }

    }
}
