package app.ads.internal;

/**
 * The hash function of a key's parameters.
 */
public enum HashType {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512
}
