/*
 * Video controller stub that answers only a few calls: current time and duration come from an
 * optional VideoSource, and the lifecycle callbacks are passed through to an optional inner
 * controller under a lock. Every other control or query, such as play, pause, mute or aspect
 * ratio, throws RemoteException, so callers get a remote failure rather than a default value.
 */
package app.ads.internal;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerWrapper2 extends VideoControllerStub {
    /**
     * Held while the lifecycle methods read controller, which is not final.
     */
    public final Object lock = new Object();
    /** Told when the media content changes (VideoControllerWrapper.setCustomControls). */
    @Nullable
    public NativeAdCallback callback;
    @Nullable
    public VideoController controller;
    @Nullable
    public final VideoSource videoSource;

    public VideoControllerWrapper2(@Nullable VideoController controller, @Nullable VideoSource videoSource) {
        this.controller = controller;
        this.videoSource = videoSource;
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        VideoSource videoSource = this.videoSource;
        if (videoSource != null) {
            // Without a video source both the current time and the duration report 0.
            return videoSource.getCurrentPosition();
        }
        return 0.0f;
    }

    @Override
    public final void setVideoLifecycleCallbacks(ServiceCallback callback) throws RemoteException {
        synchronized (this.lock) {
            VideoController controller = this.controller;
            if (controller != null) {
                // With no inner controller the callback is dropped, and the getter below returns
                // null.
                controller.setVideoLifecycleCallbacks(callback);
            }
        }
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        VideoSource videoSource = this.videoSource;
        if (videoSource != null) {
            return videoSource.getVideoDuration();
        }
        return 0.0f;
    }

    @Override
    public final void setMuted(boolean mute) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final ServiceCallback getVideoLifecycleCallbacks() throws RemoteException {
        synchronized (this.lock) {
            VideoController controller = this.controller;
            if (controller != null) {
                return controller.getVideoLifecycleCallbacks();
            }
            return null;
        }
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
