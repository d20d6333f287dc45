/*
 * Feeds a byte range of a fixed buffer into one or more message digests. The constructor slices
 * its input, so offsets count from the input's position at construction. Each update call narrows
 * the shared view under its lock, then takes an independent slice. That slice is rewound before
 * each digest, so every digest sees the same bytes.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferDigestSource implements DigestUpdater {
    public final ByteBuffer buffer;

    public ByteBufferDigestSource(ByteBuffer data) {
        this.buffer = data.slice();
    }

    @Override
    public final void updateDigests(MessageDigest[] messageDigests, long offset, int size) throws IOException {
        ByteBuffer buf;
        // Limit and position change the shared buffer, so the lock stops concurrent callers from
        // mixing ranges. Limit is set first so that setting position never lands beyond an old,
        // smaller limit.
        synchronized(this.buffer) {
            ((Buffer) this.buffer).limit((int)offset + size);
            ((Buffer) this.buffer).position((int)offset);
            buf = this.buffer.slice();
        }

        for (MessageDigest digest : messageDigests) {
            ((Buffer) buf).position(0);
            digest.update(buf);
        }
    }

    @Override
    public final long size() {
        // The slice's capacity, which equals the bytes that remained in the input buffer when it
        // was constructed.
        return this.buffer.capacity();
    }
}
