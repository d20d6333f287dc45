package app.ads.internal;

import android.media.AudioTimestamp;

/** The position tracker for API 19+, where the track can also report an AudioTimestamp. */
public final class TimestampPositionTracker extends AudioPositionTracker {
    public TimestampPositionTracker() {
        super(new AudioTimestamp());
    }
}
