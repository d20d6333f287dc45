/*
 * Mutable decoder input: a flag word, a timestamp, an optional ByteBuffer and a supplemental
 * CryptoFrame created once in the constructor.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.nio.ByteBuffer;

public final class DecoderInputBuffer {
    public final CryptoFrame supplementalData;
    public ByteBuffer buffer;
    public int flags;
    public long timeUs;

    public final void clear2() {
        // Resets the flags and the buffer's position and limit but keeps timeUs and the buffer's
        // storage; a null buffer is allowed.
        this.flags = 0;
        ByteBuffer buffer = this.buffer;
        if (buffer != null) {
            buffer.clear();
        }
    }

    public final boolean hasFlags(int flag) {
        // True only if every bit of flag is set, e.g. flags 5 with flag 4 gives true, flags 1 with
        // flag 4 gives false.
        return (this.flags & flag) == flag;
    }

    public final boolean isKeyFrame() {
        return this.hasFlags(4);
    }

    public final ByteBuffer ensureSpaceFor(int requested) {
        ByteBuffer buffer = this.buffer;
        // A missing buffer counts as capacity 0 in the message.
        int capacity = buffer == null ? 0 : buffer.capacity();
        throw new IllegalStateException(
            StringHelper.buildMixedChain(
                44,
                "Buffer too small (",
                capacity,
                " < ",
                requested).append(")").toString());
    }

    public DecoderInputBuffer() {
        this.supplementalData = new CryptoFrame();
    }
}
