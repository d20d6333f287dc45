package app.ads.internal;

import app.ads.util.Preconditions;
import java.nio.ByteBuffer;

/**
 * The 32-bit MurmurHash3 of a text's UTF-8 bytes, as four bytes.
 */
public final class MurmurHasher implements ByteHasher {
    @Override
    public final byte[] hash(String text) {
        return ByteBuffer.allocate(4).putInt(Preconditions.computeRollingHash(text)).array();
    }
}
