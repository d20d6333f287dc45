/*
 * Client-side binder proxy for the certificate check. isCertificateTrusted writes both of its
 * arguments into the request in a fixed order, sends transaction 5 and turns the reply's int into
 * a boolean.
 */
package app.client.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.model.ErrorCodeMapper;
import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder proxy for {@link IGoogleCertificatesApi}.
 */
public final class GoogleCertificatesApiProxy extends RemoteProxyBase implements IGoogleCertificatesApi {
    @Override
    public final boolean isCertificateTrusted(ErrorCodeMapper clientCall, ObjectWrapper wrapper) throws RemoteException {
        Parcel data = createRequest();
        // The remote side reads the arguments in this same order, so swapping these writes would
        // corrupt the call.
        ParcelUtils.writeParcelable(data, clientCall);
        ParcelUtils.writeWrapper(data, wrapper);
        Parcel reply = transactWithReply(5, data);
        // Any nonzero int means trusted; zero means not trusted.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public GoogleCertificatesApiProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
