/*
 * Proxy for a remote mute-reason object: each getter sends a request parcel with no arguments,
 * reads one string from the reply, then recycles the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonProxy extends RemoteInterfaceProxy implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel request = obtainRequestParcel();
        // getId uses transaction code 2 and getDescription uses code 1; swapping the codes would
        // return the other field.
        Parcel response = transactForReply(2, request);
        String readString = response.readString();
        response.recycle();
        return readString;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel request = obtainRequestParcel();
        Parcel response = transactForReply(1, request);
        String readString = response.readString();
        response.recycle();
        return readString;
    }
}
