package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.internal.im2;

/**
 * Binder interface for a video ad; every call can fail with RemoteException.
 */
public interface VideoAdInterface extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    im2 getVideoController() throws RemoteException;

    do_.case_.if_.try_.for_.do__2 getVideoAdListener() throws RemoteException;

    boolean hasClickToExpand() throws RemoteException;

    void setCustomControls(NativeAdCallback nativeAdCallback) throws RemoteException;

    void setVideoAdListener(do_.case_.if_.try_.for_.do__2 wrapper) throws RemoteException;
}
