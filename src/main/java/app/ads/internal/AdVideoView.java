/*
 * Abstract TextureView-based video surface that subclasses back with a concrete player. Subclasses
 * supply the playback, metrics and path methods. Each instance owns a VideoStateHolder and an
 * AudioFocusController, and the controller reports focus changes back through onFocusChanged. The
 * event hooks (onError, onInfo and the rest) do nothing here and are meant to be overridden.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

/**
 * TextureView exists only from API level 14, so the class is marked for that level.
 */
@TargetApi(14)
public abstract class AdVideoView extends TextureView implements FocusListener {
    public final VideoStateHolder videoState = new VideoStateHolder();
    public final AudioFocusController controller;

    public AdVideoView(Context context) {
        super(context);
        // The controller is given this view as its FocusListener, which is how focus changes reach
        // onFocusChanged.
        this.controller = new AudioFocusController(context, this);
    }

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract long getTotalBytes();

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void seekTo(int position);

    public abstract void setVideoFrameListener(WindowListener videoControllerViewBase);

    public abstract void setVideoPath(String path);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract long getBufferedBytes();

    public abstract String getPlayerName();

    public abstract long getBufferedPosition();

    public abstract int getDroppedFrameCount();

    public void onError(int errorType) {
    }

    public void onInfo(int infoType) {
    }

    public void onBufferUpdate(int percent) {
    }

    public void onStart(int error) {
    }

    public void onBufferingEnd(int value) {
    }

    @Override
    public abstract void onFocusChanged();

    /**
     * The header names are ignored at this level and only the URL reaches setVideoPath, unless a
     * subclass overrides this method.
     */
    public void setVideoPathWithHeaders(String contentUrl, String[] headerNames) {
        setVideoPath(contentUrl);
    }
}
