package app.ads.internal;

/** The key-data message's key material kinds (only the enum is used in this tree). */
public final class KeyData {
    public enum KeyMaterialType {
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE,
        UNRECOGNIZED
    }

    private KeyData() {}
}
