package app.ads.internal;

/**
 * The signal module server's answer: the module descriptor's bytes and their format version.
 */
public final class ModuleResponse {
    public final byte[] data;
    public final int formatVersion;

    public ModuleResponse(byte[] data, int formatVersion) {
        this.data = data;
        this.formatVersion = formatVersion;
    }
}
