/*
 * Sends a getService request to the remote broker binder, writing the callback and the connection
 * request into one parcel and waiting for the reply.
 */
package app.client.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;

/**
 * Binder proxy for the remote service broker (ResponseCallback).
 */
public final class ServiceBrokerProxy extends RemoteProxyBase implements ResponseCallback {
    public ServiceBrokerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }

    @Override
    public final void onResponseReceived(CallbackInterface callback, ConnectionRequest request) throws RemoteException {
        Parcel data = createRequest();
        // Callback first, then request: a Parcel is read back in the order it was written, so this
        // order is part of the call.
        ParcelUtils.writeWrapper(data, callback);
        ParcelUtils.writeParcelable(data, request);
        // Transaction 46 is the broker's getService.
        transactWithReply(46, data).recycle();
    }
}
