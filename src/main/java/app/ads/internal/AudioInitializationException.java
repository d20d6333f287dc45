/*
 * Reports a failed AudioTrack start, putting its state, sample rate, channel configuration and
 * buffer size into the message.
 */
package app.ads.internal;

/** The AudioTrack did not reach the initialized state. */
public final class AudioInitializationException extends Exception {
    /**
     * Only the state is kept as a field; the other values live only in the message.
     */
    public final int audioTrackState;

    public AudioInitializationException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize) {
        super("AudioTrack init failed: " + audioTrackState + ", Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")");
        this.audioTrackState = audioTrackState;
    }
}
