package app.ads.internal;

import java.util.Iterator;

/**
 * An iterator over bytes.
 */
public interface ByteIterator extends Iterator<Byte> {
    /**
     * An alternative for {@link #next()} which avoids auto-boxing to {@link Byte}.
     *
     * @return the next {@code byte} in the iterator.
     */
    byte nextByte();
}
