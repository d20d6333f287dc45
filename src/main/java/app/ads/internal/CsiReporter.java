package app.ads.internal;

/**
 * The SDK's CSI (latency) reporter as AppComponents holds it: the settings it is configured with
 * (ReporterConfigTask). The reporting service is not rebuilt, so nothing sends with them.
 */
public final class CsiReporter {
    public volatile CsiConfig config;

    public static void configure(CsiReporter reporter, CsiConfig config) {
        reporter.config = config;
    }
}
