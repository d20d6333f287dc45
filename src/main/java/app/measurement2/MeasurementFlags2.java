/*
 * Reader for measurement settings: collectionEnabled reads a boolean flag that defaults to false,
 * registered at class init on a config source for the measurement package, while
 * syntheticDataMitigation always answers true.
 */
package app.measurement2;

public final class MeasurementFlags2 implements FlagReader {
    public static final Flag<Boolean> USE_APPINFO_MODIFIED_FLAG;

    @Override // app.measurement2.FlagReader
    public final boolean collectionEnabled() {
        return USE_APPINFO_MODIFIED_FLAG.get().booleanValue();
    }

    static {
        // The flag must exist before collectionEnabled is first called, which class init
        // guarantees.
        USE_APPINFO_MODIFIED_FLAG = Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")), "measurement.service.use_appinfo_modified", false);
    }

    @Override // app.measurement2.FlagReader
    public final boolean syntheticDataMitigation() {
        return true;
    }
}
