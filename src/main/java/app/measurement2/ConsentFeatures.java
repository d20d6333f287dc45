package app.measurement2;

/**
 * Measurement flag values read through ConsentFlags.
 */
public interface ConsentFeatures {
    boolean hasConsentSupport();
    long getStorageConsentSupportVersion();
    boolean isConsentStateEnabled();
    boolean isThirdPartyConsentStateEnabled();
    boolean isConsentStateV1W36Enabled();
}
