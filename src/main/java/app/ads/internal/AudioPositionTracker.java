/*
 * setAudioTrack must run before getPlaybackHeadPosition, and resets the last raw position, wrap
 * count and pause offset that every read updates and relies on.
 */
package app.ads.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Reads an AudioTrack's playback head as a 64-bit frame count: the track reports an unsigned
 * 32-bit value that wraps, and some passthrough tracks reset it to 0 when paused.
 */
public class AudioPositionTracker {
    public final AudioTimestamp timestamp;
    public AudioTrack audioTrack;
    public boolean needsPassthroughWorkaround;
    public long lastRawPosition;
    public long wrapCount;
    public long pauseOffset;

    public AudioPositionTracker(AudioTimestamp timestamp) {
        this.timestamp = timestamp;
    }

    public final void setAudioTrack(AudioTrack audioTrack, boolean needsPassthroughWorkaround) {
        this.audioTrack = audioTrack;
        this.needsPassthroughWorkaround = needsPassthroughWorkaround;
        this.lastRawPosition = 0;
        this.wrapCount = 0;
        this.pauseOffset = 0;
    }

    public final long getPlaybackHeadPosition() {
        int state = audioTrack.getPlayState();
        if (state == AudioTrack.PLAYSTATE_STOPPED) {
            // A stopped track gives 0 without changing the stored positions.
            return 0;
        }
        // The mask reads the int as unsigned: a reported -1 becomes 4294967295.
        long rawPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (needsPassthroughWorkaround) {
            if (state == AudioTrack.PLAYSTATE_PAUSED && rawPosition == 0) {
                // When a passthrough track is paused and reads 0, the last position becomes the
                // offset, so the count continues from there.
                pauseOffset = lastRawPosition;
            }
            rawPosition += pauseOffset;
        }
        // A raw position below the last one counts as one 32-bit wrap: last 4294967290, now 10,
        // gives 10 + 2^32 = 4294967306.
        if (lastRawPosition > rawPosition) {
            wrapCount++;
        }
        lastRawPosition = rawPosition;
        return rawPosition + (wrapCount << 32);
    }
}
