/*
 * Supplies a boolean configuration flag that defaults to false, and reports itself as always
 * enabled.
 */
package app.measurement2;

public final class GaAppIdFlag implements FlagSupplier {
    public static final Flag<Boolean> gaAppIdFlag =
            Flag.ofBoolean(new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement")),
                    "measurement.ga.ga_app_id", false);

    
	@Override
	public final boolean isGaAppIdEnabled() {
	    // Unboxes the flag's current value on each call.
	    return gaAppIdFlag.get().booleanValue();
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}
}
