package app.measurement2;

/**
 * Measurement flag values read through DelayedReferrerFlag.
 */
public interface ReferrerFlag {
    boolean isEnabled();
    boolean isAvailable();
}
