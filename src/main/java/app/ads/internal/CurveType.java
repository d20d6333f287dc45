package app.ads.internal;

/**
 * The elliptic curve of a key's parameters.
 */
public enum CurveType {
    UNKNOWN_CURVE,
    NIST_P256,
    NIST_P384,
    NIST_P521,
    CURVE25519
}
