/*
 * Holds one underrun report's values so they can be handed, as a Runnable, to the dispatcher's
 * handler and delivered on its thread.
 */
package app.ads.internal;

/** Tells the dispatcher's listener that the track ran out of data. */
public final class AudioUnderrunEvent implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    public AudioUnderrunEvent(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public final void run() {
        // Calls the listener directly; the dispatcher keeps a handler only when it was given a
        // listener.
        this.dispatcher.listener.onAudioTrackUnderrun(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
    }
}
