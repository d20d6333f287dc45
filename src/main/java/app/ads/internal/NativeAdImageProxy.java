/*
 * Reads a remote native ad image's drawable, URI, scale, width and height by sending transaction
 * codes 1 to 5, each with a request parcel from obtainRequestParcel. Each getter decodes exactly
 * one value from the reply parcel. It recycles the reply before returning, so nothing may read the
 * reply afterwards.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;

/** Client side of a remote native ad image; codes as NativeAdImageStub reads them. */
public final class NativeAdImageProxy extends RemoteInterfaceProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final ObjectWrapper getDrawableWrapper() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequestParcel());
        // The reply carries a strong binder, which asInterface turns into an ObjectWrapper. The
        // value is taken out before recycle() returns the parcel to its pool.
        ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        // The read type must match what the remote side writes for each code: a double for code 3,
        // ints for codes 4 and 5. A mismatch misreads the bytes instead of failing.
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getHeight() throws RemoteException {
        Parcel reply = transactForReply(5, obtainRequestParcel());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
