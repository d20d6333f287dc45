/*
 * Exposes a boolean config flag through CallbackHandle: the static initializer registers two
 * boolean flags on one ConfigSource for the measurement package, and handle() reads the first one,
 * which defaults to true.
 */
package app.measurement2;

public final class AndroidIdDeleteFlag implements CallbackHandle {
    public static final Flag<Boolean> ANDROID_ID_DELETE;

    @Override // app.measurement2.CallbackHandle
    public final boolean handle() {
        return ANDROID_ID_DELETE.get().booleanValue();
    }

    static {
        ConfigSource configSource = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        ANDROID_ID_DELETE = Flag.ofBoolean(configSource, "measurement.androidId.delete_feature", true);
        Flag.ofBoolean(configSource, "measurement.log_androidId_enabled", false);
    }
}
