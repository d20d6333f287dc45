package app.ads.internal;

/**
 * Hashes a text to bytes, the unit of a content fingerprint.
 */
public interface ByteHasher {
    byte[] hash(String text);
}
