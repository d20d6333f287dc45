package app.ads.internal;

import android.graphics.SurfaceTexture;

/**
 * Playback state of an ad video view: focusGranted is set when playback starts, and the first
 * frame drawn after that is reported to the view's listener once.
 */
public final class VideoStateHolder {
    public boolean focusGranted;

    public final void onTextureUpdated(SurfaceTexture surface, WindowListener listener) {
        if (this.focusGranted && listener != null) {
            this.focusGranted = false;
            listener.onFirstFrame();
        }
    }
}
