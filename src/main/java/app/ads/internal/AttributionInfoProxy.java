/*
 * Reads a remote attribution info over its binder: each call sends a request parcel from
 * obtainRequestParcel under a transaction code and reads one value back from the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

import java.util.List;

/** Client side of a remote ad attribution info (IAttributionInfo); codes as AttributionInfoStub reads them. */
public final class AttributionInfoProxy extends RemoteInterfaceProxy implements ISignalService {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getSignalId() throws RemoteException {
        // Code 2 answers with one string; the reply is recycled once read, so it must not be
        // touched after.
        Parcel reply = transactForReply(2, obtainRequestParcel());
        String text = reply.readString();
        reply.recycle();
        return text;
    }

    @Override
    public final List<NativeAdImage> getSignalList() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        // Code 3 answers with a list of images, unparceled with the shared ParcelUtils class
        // loader.
        List<NativeAdImage> images = reply.readArrayList(ParcelUtils.CLASS_LOADER);
        reply.recycle();
        return images;
    }
}
