/*
 * Exposes the boolean config flag measurement.sdk.referrer.delayed_install_referrer_api, default
 * false, from a measurement-package config source built at class load; isAvailable always returns
 * true.
 */
package app.measurement2;

public final class DelayedReferrerFlag implements ReferrerFlag {

    public static final Flag<Boolean> delayedInstallReferrerFlag;

    static {
        ConfigSource source = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        delayedInstallReferrerFlag = Flag.ofBoolean(source,
                "measurement.sdk.referrer.delayed_install_referrer_api", false);
        // Creates a companion long id flag on the same source, but the result is not stored, so
        // only the boolean flag is read here.
        Flag.ofLong(source,
                "measurement.id.sdk.referrer.delayed_install_referrer_api", 0L);
    }

    public DelayedReferrerFlag() { }

    @Override
    public final boolean isEnabled() {
        return delayedInstallReferrerFlag.get();
    }
    @Override
    public final boolean isAvailable() {
        return true;
    }


}
