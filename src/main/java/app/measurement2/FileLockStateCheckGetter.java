package app.measurement2;

/**
 * Measurement flag values read through FileLockStateCheckFlag.
 */
public interface FileLockStateCheckGetter {
    boolean get();
}
