/*
 * Two static feature flags, each looked up by its string key and defaulting to false.
 */
package app.ads.internal;

public final class AdShieldFlags {
    public static FlagValue<Boolean> adKeyEnabled = FlagValue.of("gads:ad_key_enabled", false);
    public static FlagValue<Boolean> adshieldInstrumentationEnabled = FlagValue.of("gads:adshield:enable_adshield_instrumentation", false);
}
