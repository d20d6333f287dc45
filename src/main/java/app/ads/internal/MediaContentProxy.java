package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Plain stand-in for the proxy of a remote IMediaContent binder (an ad's media content living in
 * the Play-services ads process, which this build does not have). Every call throws
 * RemoteException; no transaction is sent.
 */
public final class MediaContentProxy extends RemoteInterfaceProxy implements VideoAdInterface {

    public MediaContentProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    private static RemoteException unavailable() {
        return new RemoteException("remote media content not available");
    }

    @Override public float getAspectRatio() throws RemoteException { throw unavailable(); }
    @Override public float getCurrentTime() throws RemoteException { throw unavailable(); }
    @Override public float getDuration() throws RemoteException { throw unavailable(); }
    @Override public VideoController getVideoController() throws RemoteException { throw unavailable(); }
    @Override public ObjectWrapper getVideoAdListener() throws RemoteException { throw unavailable(); }
    @Override public boolean hasClickToExpand() throws RemoteException { throw unavailable(); }
    @Override public void setCustomControls(NativeAdCallback nativeAdCallback) throws RemoteException { throw unavailable(); }
    @Override public void setVideoAdListener(ObjectWrapper wrapper) throws RemoteException { throw unavailable(); }
}
