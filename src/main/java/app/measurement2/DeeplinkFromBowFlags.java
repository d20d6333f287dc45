/*
 * Reads one boolean flag from a config source scoped to the measurement package, defaulting to
 * true. The flag is created once statically, and its value is fetched again on each
 * isDeeplinkFromBow2Enabled call.
 */
package app.measurement2;

public final class DeeplinkFromBowFlags implements DeeplinkFeatures {
    public static final Flag<Boolean> deeplinkFromBow2Flag;

    static {
        ConfigSource configSource;
        configSource = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        deeplinkFromBow2Flag = Flag.ofBoolean(configSource, "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }

    @Override
    public final boolean isDeeplinkFromBow2Enabled() {
        return deeplinkFromBow2Flag.get().booleanValue();
    }
}
