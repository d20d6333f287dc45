package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

/**
 * Receives a source's new timeline together with its untyped manifest.
 */
public interface ResultConsumer {
    void accept(Timeline status, Object data);
}
