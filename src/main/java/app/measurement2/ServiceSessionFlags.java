/*
 * Session settings backed by flags on a config source for the measurement package. Three boolean
 * flags, all defaulting to true, are registered at class init; only the check-on-reset one is kept
 * and read by isDefault, and isEnabled always answers true.
 */
package app.measurement2;

public final class ServiceSessionFlags implements FlagSource {
    public static final Flag<Boolean> CHECK_ON_RESET_FLAG;

    @Override // app.measurement2.FlagSource
    public final boolean isDefault() {
        return CHECK_ON_RESET_FLAG.get().booleanValue();
    }

    @Override // app.measurement2.FlagSource
    public final boolean isEnabled() {
        return true;
    }

    static {
        ConfigSource source = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        CHECK_ON_RESET_FLAG = Flag.ofBoolean(source, "measurement.client.sessions.check_on_reset_and_enable2", true);
        // These two are registered on the source but not kept in a field, so nothing in this class
        // reads them.
        Flag.ofBoolean(source, "measurement.client.sessions.check_on_startup", true);
        Flag.ofBoolean(source, "measurement.client.sessions.start_session_before_view_screen", true);
    }
}
