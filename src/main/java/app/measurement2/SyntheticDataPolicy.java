package app.measurement2;

/**
 * Measurement flag values read through SyntheticDataFlag.
 */
public interface SyntheticDataPolicy {
    boolean isSyntheticDataMitigation();
}
