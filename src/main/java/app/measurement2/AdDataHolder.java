/*
 * Read-only source of measurement settings. Each method takes no arguments and returns a long,
 * except uploadUrl, configUrlAuthority and configUrlScheme, which return strings.
 */
package app.measurement2;

/**
 * Measurement flag values read through EngineState.
 */
public interface AdDataHolder {
    long alarmMinimumIntervalMs();
    long monitoringSamplePeriodMs();
    long staleDataDeletionIntervalMs();
    long realtimeUploadIntervalMs();
    long maxQueueTimeMs();
    long maxBundleSize();
    long uploadIntervalMs();
    long maxEventsPerBundle();
    long adIdCacheTimeMs();
    long maxConversionsPerDay();
    String uploadUrl();
    long maxEventsPerDay();
    long maxBatchSize();
    /**
     * The config URL is exposed as separate authority and scheme strings, unlike uploadUrl, which
     * comes as one string.
     */
    String configUrlAuthority();
    long backoffPeriodMs();
    long configCacheTimeMs();
    long maxAudienceFilterResultCount();
    long initialUploadDelayMs();
    String configUrlScheme();
    long maxBundles();
    long retryCount();
    long refreshBlacklistedConfigIntervalMs();
    long maxErrorEventsPerDay();
    long maxCurrencyTracked();
    long uploadMinimumDelayMs();
    long maxExperimentIds();
    long retryTimeMs();
    long idleDisconnectMs();
    long windowIntervalMs();
    long maxStoredEventsPerApp();
    long debugUploadIntervalMs();
    long maxRealtimeEventsPerDay();
    long maxPublicEventsPerDay();
}
