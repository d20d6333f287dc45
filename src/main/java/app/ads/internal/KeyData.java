package app.ads.internal;

/** The key-data message: its key material kinds, and the key value PublicKeyFactory reads. */
public final class KeyData {
    public enum KeyMaterialType {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE,
        UNRECOGNIZED
    }

    public ByteString keyValue = ByteString.EMPTY;

    public ByteString getKeyValue() {
        return keyValue;
    }

    private KeyData() {}
}
