package app.ads.internal;

/**
 * How a key's output is prefixed with its key id: TINK (a version byte and the id), LEGACY and
 * CRUNCHY (a zero byte and the id), RAW (nothing).
 */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
