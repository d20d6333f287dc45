/*
 * Declares the video calls made on an ad across a binder: commands (play, pause, stop, mute),
 * queries (muted, playback state, duration, current time, aspect ratio, two control flags), and
 * setting or getting the lifecycle callbacks. Each call can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** IVideoController: plays and reports on an ad's video (see VideoControllerStub for the codes). */
public interface VideoController extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    void setVideoLifecycleCallbacks(ServiceCallback callbacks) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    ServiceCallback getVideoLifecycleCallbacks() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    void stop() throws RemoteException;
}
