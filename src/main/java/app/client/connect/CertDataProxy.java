/*
 * Client-side binder proxy for ICertData. Each method sends an empty request under the descriptor
 * passed to the base class, reads a single value from the reply and then recycles the reply.
 */
package app.client.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.RemoteProxyBase;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder proxy for {@link ICertData}.
 */
public final class CertDataProxy extends RemoteProxyBase implements ICertData {

    @Override
    public final ObjectWrapper getCertData() throws RemoteException {
        // Transaction code 1 must match the numbering on the remote side. The reply carries a
        // binder, which is wrapped as an ObjectWrapper.
        Parcel retvalData = transactWithReply(1, createRequest());
        ObjectWrapper ret = ObjectWrapper.ObjectWrapperStub.asInterface(retvalData.readStrongBinder());
        retvalData.recycle();
        return ret;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel retvalData = transactWithReply(2, createRequest());
        // The int is read before recycle(), because a recycled parcel may be reused.
        int ret = retvalData.readInt();
        retvalData.recycle();
        return ret;
    }

    public CertDataProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICertData");
    }

}
