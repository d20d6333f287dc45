/*
 * Remote interface for a video ad's playback metrics, controller, custom controls and listener
 * wiring. Every method declares RemoteException because its calls can reach another process
 * through a binder.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface VideoAdInterface extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ObjectWrapper getVideoAdListener() throws RemoteException;

    boolean hasClickToExpand() throws RemoteException;

    void setCustomControls(NativeAdCallback nativeAdCallback) throws RemoteException;

    void setVideoAdListener(ObjectWrapper wrapper) throws RemoteException;
}
