/*
 * Binder interface with a single call that reports whether the certificate passed as an
 * ObjectWrapper, along with an ErrorCodeMapper, is trusted.
 */
package app.client.connect;

import android.os.IInterface;
import android.os.RemoteException;

import app.tasks.model.ErrorCodeMapper;
import app.platform.core.tasks.parcel.ObjectWrapper;

public interface IGoogleCertificatesApi extends IInterface {
    boolean isCertificateTrusted(ErrorCodeMapper clientCall, ObjectWrapper wrapper) throws RemoteException;
}
