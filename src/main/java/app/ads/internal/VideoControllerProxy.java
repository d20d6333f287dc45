/*
 * Sends each VideoController call as a binder transaction under the interface name given to the
 * base class. Commands and setters go through transactOneWay and read nothing back, while queries
 * wait for a reply parcel, read one value from it and recycle it. The codes run from 1 to 13 in
 * the order the interface declares its methods.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

/** Proxy for {@link VideoController}; the codes are VideoControllerStub's. */
public final class VideoControllerProxy extends RemoteInterfaceProxy implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() throws RemoteException {
        transactOneWay(1, obtainRequestParcel());
    }

    @Override
    public final void pause() throws RemoteException {
        transactOneWay(2, obtainRequestParcel());
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Written with ParcelUtils, so the receiving side has to read it with the matching
        // ParcelUtils call.
        ParcelUtils.writeBoolean(parcel, muted);
        transactOneWay(3, parcel);
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        // The reply is recycled only after its value is read; reading it after recycle would see a
        // reused parcel.
        reply.recycle();
        return result;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        Parcel reply = transactForReply(5, obtainRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final float getDuration() throws RemoteException {
        return readFloat(6);
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        return readFloat(7);
    }

    @Override
    public final void setVideoLifecycleCallbacks(ServiceCallback callbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeWrapper(parcel, callbacks);
        transactOneWay(8, parcel);
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return readFloat(9);
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        Parcel reply = transactForReply(10, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final ServiceCallback getVideoLifecycleCallbacks() throws RemoteException {
        Parcel reply = transactForReply(11, obtainRequestParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply means no callbacks are set.
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        // If the binder lives in this process, queryLocalInterface returns the real object;
        // otherwise the binder is wrapped in a VideoLifecycleCallbacksProxy.
        return local instanceof ServiceCallback ? (ServiceCallback) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        Parcel reply = transactForReply(12, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void stop() throws RemoteException {
        transactOneWay(13, obtainRequestParcel());
    }

    /**
     * Shared by the three float getters (codes 6, 7 and 9): sends an empty request, reads one
     * float and recycles the reply.
     */
    private float readFloat(int code) throws RemoteException {
        Parcel reply = transactForReply(code, obtainRequestParcel());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
}
