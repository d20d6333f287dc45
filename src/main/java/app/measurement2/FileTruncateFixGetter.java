package app.measurement2;

/**
 * Measurement flag values read through FileTruncateFixFlag.
 */
public interface FileTruncateFixGetter {
    boolean get();
}
