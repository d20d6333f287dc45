package app.ads.internal;

/** The raw bytes of a key (KeyHolder's). */
public final class KeyBytes {
    public final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
