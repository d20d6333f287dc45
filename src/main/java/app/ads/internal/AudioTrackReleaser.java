/*
 * Thread that flushes and releases an audio track, then opens the owner's release condition.
 */
package app.ads.internal;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final AudioTrackSink owner;
    public final AudioTrack track;

    @Override
    public final void run() {
        try {
            track.flush();
            track.release();
        } finally {
            // This is in finally so that a thread waiting on the condition is woken even if flush
            // or release throws.
            owner.releaseCondition.open();
        }
    }

    public AudioTrackReleaser(AudioTrackSink owner, AudioTrack track) {
        this.owner = owner;
        this.track = track;
    }
}
