/*
 * Exposes consent-related configuration flags read from a config source scoped to the measurement
 * package. The flags are built once in the static initializer, so all instances share them, and
 * each getter reads its flag's current value on every call.
 */
package app.measurement2;

public final class ConsentFlags implements ConsentFeatures {
    public static final Flag<Boolean> consentStateV1Flag;
    public static final Flag<Boolean> consentStateV1ThirdPartyFlag;
    public static final Flag<Boolean> consentStateV1W36Flag;
    public static final Flag<Long> storageConsentSupportVersionFlag;

    static {
        // When the source holds no value, the three consent-state flags default to off and the
        // storage consent support version defaults to 203590.
        ConfigSource configSource = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        consentStateV1Flag = Flag.ofBoolean(configSource, "measurement.client.consent_state_v1", false);
        consentStateV1ThirdPartyFlag = Flag.ofBoolean(configSource, "measurement.client.3p_consent_state_v1", false);
        consentStateV1W36Flag = Flag.ofBoolean(configSource, "measurement.service.consent_state_v1_W36", false);
        storageConsentSupportVersionFlag = Flag.ofLong(configSource, "measurement.service.storage_consent_support_version", 203590L);
    }

    @Override
    public final boolean hasConsentSupport() {
        // Consent support is reported as present no matter how any flag is set.
        return true;
    }

    @Override
    public final long getStorageConsentSupportVersion() {
        return storageConsentSupportVersionFlag.get().longValue();
    }

    @Override
    public final boolean isConsentStateEnabled() {
        return consentStateV1Flag.get().booleanValue();
    }

    @Override
    public final boolean isThirdPartyConsentStateEnabled() {
        return consentStateV1ThirdPartyFlag.get().booleanValue();
    }

    @Override
    public final boolean isConsentStateV1W36Enabled() {
        return consentStateV1W36Flag.get().booleanValue();
    }
}
