/*
 * Callback that forwards the stored response's error code to a remote view callback.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class FormatCallbackInvoker implements ResultCallback2 {
    public final AdResponseParcel response;

    public FormatCallbackInvoker(AdResponseParcel response) {
        this.response = response;
    }

    /**
     * The argument must be a RemoteViewCallback, and any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object remoteImpl) throws RemoteException {
        ((RemoteViewCallback) remoteImpl).onCode(response.errorCode);
    }
}
