package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Box input over a buffer (its position to its limit). The buffer may hold only the start of a
 * file: seeking and mapping past its end stop at the end.
 */
public final class BufferSource implements SeekableInput {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public final long getPosition() {
        return buffer.position();
    }

    @Override
    public final void seek(long position) {
        ((Buffer) buffer).position((int) Math.min(position, buffer.limit()));
    }

    @Override
    public final int read(ByteBuffer target) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(target.remaining(), buffer.remaining());
        ByteBuffer part = buffer.duplicate();
        ((Buffer) part).limit(part.position() + count);
        target.put(part);
        ((Buffer) buffer).position(buffer.position() + count);
        return count;
    }

    @Override
    public final long size() {
        return buffer.limit();
    }

    @Override
    public final ByteBuffer map(long offset, long length) {
        ByteBuffer part = buffer.duplicate();
        int start = (int) Math.min(offset, buffer.limit());
        ((Buffer) part).position(start);
        ((Buffer) part).limit((int) Math.min(start + length, buffer.limit()));
        return part.slice();
    }
}
