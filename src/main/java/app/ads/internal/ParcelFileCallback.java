/*
 * Forwards the result of an async task that yields a file descriptor to a remote client callback.
 * Errors from calling the client are logged and not rethrown.
 */
package app.ads.internal;

import ads.internal.settings.StringIntParcelable;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import app.ads.util.Preconditions;

public final class ParcelFileCallback implements ResultCallback {
    public final ClientCallback listener;

    public ParcelFileCallback(final ClientCallback clientCallback) {
        this.listener = clientCallback;
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        try {
            final ClientCallback clientCallback = this.listener;
            // The error code always comes from the parsed error info.
            final AdResponseParcel errorInfo = Preconditions.fromThrowable(throwable);
            String s;
            // Example: a throwable with a null or empty message reports errorInfo.message; one
            // with a message reports that message instead.
            if (StringUtils.isNullOrEmpty(throwable.getMessage())) {
                s = errorInfo.message;
            }else {
                s = throwable.getMessage();
            }
            clientCallback.onError(new StringIntParcelable(s, errorInfo.errorCode));
        }catch (RemoteException ex) {
            Preconditions.logError("Service can't call client", ex);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        // A result of any other type makes this cast throw ClassCastException.
        final ParcelFileDescriptor descriptor = (ParcelFileDescriptor)o;
        try {
            this.listener.onSuccess(descriptor);
        }catch (RemoteException ex) {
            Preconditions.logError("Service can't call client", ex);
        }
    }
}
