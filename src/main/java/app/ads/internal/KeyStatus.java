package app.ads.internal;

/**
 * The state of a key in a keyset.
 */
public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
