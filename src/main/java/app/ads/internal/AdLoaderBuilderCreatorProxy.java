/*
 * Proxy that calls a remote binder interface: createSession writes its arguments into a request
 * parcel, sends transaction 1 through the inherited transactForReply, and returns the binder read
 * from the reply.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends RemoteInterfaceProxy implements RemoteSessionService {
    public AdLoaderBuilderCreatorProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createSession(ObjectWrapper context, String adUnitId, IAdInfoService backend, int resTag) throws RemoteException {
        // The remote side reads fields in this write order, so reordering these writes would
        // misalign every field after the change.
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeWrapper(request, context);
        request.writeString(adUnitId);
        ParcelUtils.writeWrapper(request, backend);
        // A fixed value is sent here; the resTag argument is not used.
        request.writeInt(203404000);
        Parcel response = transactForReply(1, request);
        IBinder binder = response.readStrongBinder();
        response.recycle();
        return binder;
    }
}
