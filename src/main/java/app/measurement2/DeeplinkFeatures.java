package app.measurement2;

/**
 * Measurement flag values read through DeeplinkFromBowFlags.
 */
public interface DeeplinkFeatures {
    boolean isDeeplinkFromBow2Enabled();
}
