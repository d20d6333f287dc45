package app.ads.internal;

/**
 * The CPU ABI a signal module is built for (AdsManager reads it from a native library's ELF
 * header, else from the build's ABI names).
 */
public enum Architecture {
    UNKNOWN,
    UNSUPPORTED,
    ARM7,
    X86,
    ARM64,
    X86_64
}
