package app.ads.internal;

import android.os.Handler;

/** Delivers the audio sink's events to listener on handler's thread (events are posted there). */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    public interface Listener {
        void onAudioSessionId(int audioSessionId);

        void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    }
}
