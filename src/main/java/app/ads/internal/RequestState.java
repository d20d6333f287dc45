/*
 * Holds the mutable state for one request: counters, decoder flags and the current track. start
 * binds a track and an IntQuad, tells the buffer which format is pending, and then calls reset to
 * zero the counters.
 */
package app.ads.internal;

import com.google.android.exoplayer2.extractor.mp4.Track;

public final class RequestState {
    public int attemptCount;
    public int pendingCount;
    public ByteArrayKey adapter;
    public IntQuad listener;
    public Track request;
    public int requestIndex;
    public EncryptedPayload pending;
    /**
     * The DecoderState instance lives as long as this object. reset clears its fields but never
     * replaces it.
     */
    public final DecoderState flags = new DecoderState();
    public final ChunkedStreamBuffer scheduler;

    public RequestState(ChunkedStreamBuffer chunkedStreamBuffer) {
        this.scheduler = chunkedStreamBuffer;
    }

    public final void reset() {
        DecoderState decoderState = this.flags;
        decoderState.itemCount = 0;
        decoderState.baseTime = 0;
        decoderState.bufferInUse = false;
        decoderState.bufferNeedsFill = false;
        decoderState.payload = null;
        this.pendingCount = 0;
        this.requestIndex = 0;
        this.attemptCount = 0;
        // reset clears adapter and pending but keeps request, listener and scheduler, so it can
        // run between attempts without losing the binding.
        this.adapter = null;
        this.pending = null;
    }

    public final void start(Track source, IntQuad intQuad) {
        // The track is stored before the null check, so a failed start still replaces request.
        this.request = source;
        if (intQuad != null) {
            this.listener = intQuad;
            // The buffer is told about the new format before reset clears the counters.
            this.scheduler.setPendingRequest(source.format);
            reset();
            return;
        }
        throw null;
    }
}
