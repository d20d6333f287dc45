package app.measurement2;

/**
 * Measurement flag values read through GaAppIdFlag.
 */
public interface FlagSupplier {
    boolean isGaAppIdEnabled();
    boolean isEnabled();
}
