package app.ads.internal;

import ads.internal.settings.StringIntParcelable;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * The listener a streamed ad response is sent to: the response as a file descriptor to read, or the
 * error (message and code) that ended the request.
 */
public interface ClientCallback {
    void onSuccess(ParcelFileDescriptor response) throws RemoteException;

    void onError(StringIntParcelable error) throws RemoteException;
}
