/*
 * Flag accessors backed by one boolean config flag, read from the measurement package with a
 * default of false. isEnabled always returns true, and getFlagValue reads the flag on every call.
 */
package app.measurement2;

public final class IntegrationFlags implements InstanceIdFlags {
    public static final Flag<Boolean> ENABLED_FLAG = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.integration.disable_firebase_instance_id", false);

    @Override // app.measurement2.InstanceIdFlags
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.measurement2.InstanceIdFlags
    public final boolean getFlagValue() {
        return ENABLED_FLAG.get().booleanValue();
    }
}
