package app.ads.internal;

import java.util.Arrays;

/**
 * The MD5 of a text cut to its first hashBits bits (whole bytes; the bits past hashBits cleared).
 */
public final class TruncatedHasher extends HybridCryptoLoader {
    public final int hashBits;

    public TruncatedHasher(int hashBits) {
        this.hashBits = hashBits;
    }

    @Override
    public final byte[] hash(String text) {
        byte[] digest = md5(text);
        if (digest == null) {
            return new byte[0];
        }
        byte[] hash = Arrays.copyOf(digest, (hashBits + 7) / 8);
        if (hashBits % 8 != 0) {
            hash[hash.length - 1] &= (byte) (0xFF << (8 - hashBits % 8));
        }
        return hash;
    }
}
