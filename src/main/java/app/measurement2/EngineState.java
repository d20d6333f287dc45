/*
 * Exposes the measurement engine's tunable limits and timings as typed flags. A static initializer
 * creates every flag once against one shared config source, pairing each key string with a default
 * value. The instance getters then read the matching flag and unbox it, so callers go through the
 * AdDataHolder methods rather than touching the static fields. Because the flags are static, every
 * EngineState instance sees the same flags, and class initialization finishes before any getter
 * can run.
 */
package app.measurement2;

public final class EngineState implements AdDataHolder {
  /**
   * One static flag handle per tunable; names ending in Ms hold durations read as milliseconds,
   * and the others hold counts, sizes or strings.
   */
  public static final Flag<Long> adIdCacheTimeMs;
  public static final Flag<Long> alarmMinimumIntervalMs;
  public static final Flag<Long> backoffPeriodMs;
  public static final Flag<Long> configCacheTimeMs;
  public static final Flag<String> configUrlAuthority;
  public static final Flag<String> configUrlScheme;
  public static final Flag<Long> debugUploadIntervalMs;
  public static final Flag<Long> idleDisconnectMs;
  public static final Flag<Long> initialUploadDelayMs;
  public static final Flag<Long> maxAudienceFilterResultCount;
  public static final Flag<Long> maxBatchSize;
  public static final Flag<Long> maxBundleSize;
  public static final Flag<Long> maxBundles;
  public static final Flag<Long> maxConversionsPerDay;
  public static final Flag<Long> maxCurrencyTracked;
  public static final Flag<Long> maxErrorEventsPerDay;
  public static final Flag<Long> maxEventsPerBundle;
  public static final Flag<Long> maxEventsPerDay;
  public static final Flag<Long> maxExperimentIds;
  public static final Flag<Long> maxPublicEventsPerDay;
  public static final Flag<Long> maxQueueTimeMs;
  public static final Flag<Long> maxRealtimeEventsPerDay;
  public static final Flag<Long> maxStoredEventsPerApp;
  public static final Flag<Long> monitoringSamplePeriodMs;
  public static final Flag<Long> realtimeUploadIntervalMs;
  public static final Flag<Long> refreshBlacklistedConfigIntervalMs;
  public static final Flag<Long> retryCount;
  public static final Flag<Long> retryTimeMs;
  public static final Flag<Long> staleDataDeletionIntervalMs;
  public static final Flag<Long> uploadIntervalMs;
  public static final Flag<Long> uploadMinimumDelayMs;
  public static final Flag<String> uploadUrl;
  public static final Flag<Long> windowIntervalMs;
  static {
    // All flags share one config source.
    ConfigSource source = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
    // Each flag pairs a dotted key under measurement with a default; here 10000 ms, which is 10
    // seconds.
    Flag<Long> adIdCacheTimeFlag = Flag.ofLong(source, "measurement.ad_id_cache_time", 10000L);
    adIdCacheTimeMs = adIdCacheTimeFlag;
    // 86400000 ms is 24 hours (24 × 60 × 60 × 1000).
    Flag<Long> configCacheTimeFlag = Flag.ofLong(source, "measurement.config.cache_time", 86400000L);
    configCacheTimeMs = configCacheTimeFlag;
    Flag.ofString(source, "measurement.log_tag", "");
    // Authority and scheme are separate keys, and the scheme defaults to https.
    Flag<String> configUrlAuthorityFlag = Flag.ofString(source, "measurement.config.url_authority", "app-measurement.com");
    configUrlAuthority = configUrlAuthorityFlag;
    Flag<String> configUrlSchemeFlag = Flag.ofString(source, "measurement.config.url_scheme", "https");
    configUrlScheme = configUrlSchemeFlag;
    // 1000 ms is one second, far shorter than the one-hour regular upload interval defined below.
    Flag<Long> debugUploadIntervalFlag = Flag.ofLong(source, "measurement.upload.debug_upload_interval", 1000L);
    debugUploadIntervalMs = debugUploadIntervalFlag;
    // Count limits take plain numbers: by default at most 4 currencies, 100000 stored events per
    // app and 50 experiment ids.
    Flag<Long> maxCurrencyTrackedFlag = Flag.ofLong(source, "measurement.lifetimevalue.max_currency_tracked", 4L);
    maxCurrencyTracked = maxCurrencyTrackedFlag;
    Flag<Long> maxStoredEventsPerAppFlag = Flag.ofLong(source, "measurement.store.max_stored_events_per_app", 100000L);
    maxStoredEventsPerApp = maxStoredEventsPerAppFlag;
    Flag<Long> maxExperimentIdsFlag = Flag.ofLong(source, "measurement.experiment.max_ids", 50L);
    maxExperimentIds = maxExperimentIdsFlag;
    // Default cap of 200 audience filter results.
    Flag<Long> maxAudienceFilterResultCountFlag = Flag.ofLong(source, "measurement.audience.filter_result_max_count", 200L);
    maxAudienceFilterResultCount = maxAudienceFilterResultCountFlag;
    // 60000 ms is one minute; the upload minimum delay that follows defaults to 500 ms, half a
    // second.
    Flag<Long> alarmMinimumIntervalFlag = Flag.ofLong(source, "measurement.alarm_manager.minimum_interval", 60000L);
    alarmMinimumIntervalMs = alarmMinimumIntervalFlag;
    Flag<Long> uploadMinimumDelayFlag = Flag.ofLong(source, "measurement.upload.minimum_delay", 500L);
    uploadMinimumDelayMs = uploadMinimumDelayFlag;
    // The sample period defaults to 24 hours, the same as the config cache time.
    Flag<Long> monitoringSamplePeriodFlag = Flag.ofLong(source, "measurement.monitoring.sample_period_millis", 86400000L);
    monitoringSamplePeriodMs = monitoringSamplePeriodFlag;
    // 10000 ms is 10 seconds between realtime uploads.
    Flag<Long> realtimeUploadIntervalFlag = Flag.ofLong(source, "measurement.upload.realtime_upload_interval", 10000L);
    realtimeUploadIntervalMs = realtimeUploadIntervalFlag;
    // 604800000 ms is 7 days (7 × 86400000).
    Flag<Long> refreshBlacklistedConfigIntervalFlag = Flag.ofLong(source, "measurement.upload.refresh_blacklisted_config_interval", 604800000L);
    refreshBlacklistedConfigIntervalMs = refreshBlacklistedConfigIntervalFlag;
    Flag.ofLong(source, "measurement.config.cache_time.service", 3600000L);
    // 5000 ms is 5 seconds of idleness before disconnecting.
    Flag<Long> idleDisconnectFlag = Flag.ofLong(source, "measurement.service_client.idle_disconnect_millis", 5000L);
    idleDisconnectMs = idleDisconnectFlag;
    Flag.ofString(source, "measurement.log_tag.service", "");
    // Stale data deletion runs on the 24-hour default as well.
    Flag<Long> staleDataDeletionIntervalFlag = Flag.ofLong(source, "measurement.upload.stale_data_deletion_interval", 86400000L);
    staleDataDeletionIntervalMs = staleDataDeletionIntervalFlag;
    // 43200000 ms is 12 hours, half of the daily period used above.
    Flag<Long> backoffPeriodFlag = Flag.ofLong(source, "measurement.upload.backoff_period", 43200000L);
    backoffPeriodMs = backoffPeriodFlag;
    // 15000 ms is 15 seconds.
    Flag<Long> initialUploadDelayFlag = Flag.ofLong(source, "measurement.upload.initial_upload_delay_time", 15000L);
    initialUploadDelayMs = initialUploadDelayFlag;
    // 3600000 ms is one hour; the window interval at the end has the same default under its own
    // key.
    Flag<Long> uploadIntervalFlag = Flag.ofLong(source, "measurement.upload.interval", 3600000L);
    uploadIntervalMs = uploadIntervalFlag;
    // 65536 is 2 to the 16th; maxBatchSize below has the same default.
    Flag<Long> maxBundleSizeFlag = Flag.ofLong(source, "measurement.upload.max_bundle_size", 65536L);
    maxBundleSize = maxBundleSizeFlag;
    Flag<Long> maxBundlesFlag = Flag.ofLong(source, "measurement.upload.max_bundles", 100L);
    maxBundles = maxBundlesFlag;
    // Daily caps by default: 500 conversions, 1000 error events, 100000 events, 50000 public
    // events and 10 realtime events.
    Flag<Long> maxConversionsPerDayFlag = Flag.ofLong(source, "measurement.upload.max_conversions_per_day", 500L);
    maxConversionsPerDay = maxConversionsPerDayFlag;
    Flag<Long> maxErrorEventsPerDayFlag = Flag.ofLong(source, "measurement.upload.max_error_events_per_day", 1000L);
    maxErrorEventsPerDay = maxErrorEventsPerDayFlag;
    Flag<Long> maxEventsPerBundleFlag = Flag.ofLong(source, "measurement.upload.max_events_per_bundle", 1000L);
    maxEventsPerBundle = maxEventsPerBundleFlag;
    Flag<Long> maxEventsPerDayFlag = Flag.ofLong(source, "measurement.upload.max_events_per_day", 100000L);
    maxEventsPerDay = maxEventsPerDayFlag;
    Flag<Long> maxPublicEventsPerDayFlag = Flag.ofLong(source, "measurement.upload.max_public_events_per_day", 50000L);
    maxPublicEventsPerDay = maxPublicEventsPerDayFlag;
    // 2419200000 ms is 28 days (28 × 86400000); it exceeds Integer.MAX_VALUE (2147483647), so the
    // default must be written as a long literal.
    Flag<Long> maxQueueTimeFlag = Flag.ofLong(source, "measurement.upload.max_queue_time", 2419200000L);
    maxQueueTimeMs = maxQueueTimeFlag;
    Flag<Long> maxRealtimeEventsPerDayFlag = Flag.ofLong(source, "measurement.upload.max_realtime_events_per_day", 10L);
    maxRealtimeEventsPerDay = maxRealtimeEventsPerDayFlag;
    Flag<Long> maxBatchSizeFlag = Flag.ofLong(source, "measurement.upload.max_batch_size", 65536L);
    maxBatchSize = maxBatchSizeFlag;
    // Retries default to 6, with a retry time of 1800000 ms, which is 30 minutes.
    Flag<Long> retryCountFlag = Flag.ofLong(source, "measurement.upload.retry_count", 6L);
    retryCount = retryCountFlag;
    Flag<Long> retryTimeFlag = Flag.ofLong(source, "measurement.upload.retry_time", 1800000L);
    retryTimeMs = retryTimeFlag;
    // String flags are returned as they are by their getters, with no unboxing step.
    Flag<String> uploadUrlFlag = Flag.ofString(source, "measurement.upload.url", "https://app-measurement.com/a");
    uploadUrl = uploadUrlFlag;
    Flag<Long> windowIntervalFlag = Flag.ofLong(source, "measurement.upload.window_interval", 3600000L);
    windowIntervalMs = windowIntervalFlag;
  }

  public EngineState() {
    super();
  }

  @Override
  public final long alarmMinimumIntervalMs() {
    // Every long getter follows this shape: fetch the boxed value from its static flag on each
    // call and unbox it; EngineState keeps no copy, and a null from get() would throw a
    // NullPointerException at longValue.
    return EngineState.alarmMinimumIntervalMs.get().longValue();
  }

  @Override
  public final long monitoringSamplePeriodMs() {
    return EngineState.monitoringSamplePeriodMs.get().longValue();
  }

  @Override
  public final long staleDataDeletionIntervalMs() {
    return EngineState.staleDataDeletionIntervalMs.get().longValue();
  }

  @Override
  public final long realtimeUploadIntervalMs() {
    return EngineState.realtimeUploadIntervalMs.get().longValue();
  }

  @Override
  public final long maxQueueTimeMs() {
    return EngineState.maxQueueTimeMs.get().longValue();
  }

  @Override
  public final long maxBundleSize() {
    return EngineState.maxBundleSize.get().longValue();
  }

  @Override
  public final long uploadIntervalMs() {
    return EngineState.uploadIntervalMs.get().longValue();
  }

  @Override
  public final long maxEventsPerBundle() {
    return EngineState.maxEventsPerBundle.get().longValue();
  }

  @Override
  public final long adIdCacheTimeMs() {
    return EngineState.adIdCacheTimeMs.get().longValue();
  }

  @Override
  public final long maxConversionsPerDay() {
    return EngineState.maxConversionsPerDay.get().longValue();
  }

  @Override
  public final String uploadUrl() {
    // The upload URL string is passed through unchanged.
    return EngineState.uploadUrl.get();
  }

  @Override
  public final long maxEventsPerDay() {
    return EngineState.maxEventsPerDay.get().longValue();
  }

  @Override
  public final long maxBatchSize() {
    return EngineState.maxBatchSize.get().longValue();
  }

  @Override
  public final String configUrlAuthority() {
    // Read separately from configUrlScheme; neither getter combines authority and scheme.
    return EngineState.configUrlAuthority.get();
  }

  @Override
  public final long backoffPeriodMs() {
    return EngineState.backoffPeriodMs.get().longValue();
  }

  @Override
  public final long configCacheTimeMs() {
    return EngineState.configCacheTimeMs.get().longValue();
  }

  @Override
  public final long maxAudienceFilterResultCount() {
    return EngineState.maxAudienceFilterResultCount.get().longValue();
  }

  @Override
  public final long initialUploadDelayMs() {
    return EngineState.initialUploadDelayMs.get().longValue();
  }

  @Override
  public final String configUrlScheme() {
    return EngineState.configUrlScheme.get();
  }

  @Override
  public final long maxBundles() {
    return EngineState.maxBundles.get().longValue();
  }

  @Override
  public final long retryCount() {
    return EngineState.retryCount.get().longValue();
  }

  @Override
  public final long refreshBlacklistedConfigIntervalMs() {
    return EngineState.refreshBlacklistedConfigIntervalMs.get().longValue();
  }

  @Override
  public final long maxErrorEventsPerDay() {
    return EngineState.maxErrorEventsPerDay.get().longValue();
  }

  @Override
  public final long maxCurrencyTracked() {
    return EngineState.maxCurrencyTracked.get().longValue();
  }

  @Override
  public final long uploadMinimumDelayMs() {
    return EngineState.uploadMinimumDelayMs.get().longValue();
  }

  @Override
  public final long maxExperimentIds() {
    return EngineState.maxExperimentIds.get().longValue();
  }

  @Override
  public final long retryTimeMs() {
    // Read independently of retryCount, which defaults to 6 retries.
    return EngineState.retryTimeMs.get().longValue();
  }

  @Override
  public final long idleDisconnectMs() {
    return EngineState.idleDisconnectMs.get().longValue();
  }

  @Override
  public final long windowIntervalMs() {
    // Same one-hour default as uploadIntervalMs, but under a separate key, so the two can differ.
    return EngineState.windowIntervalMs.get().longValue();
  }

  @Override
  public final long maxStoredEventsPerApp() {
    return EngineState.maxStoredEventsPerApp.get().longValue();
  }

  @Override
  public final long debugUploadIntervalMs() {
    return EngineState.debugUploadIntervalMs.get().longValue();
  }

  @Override
  public final long maxRealtimeEventsPerDay() {
    return EngineState.maxRealtimeEventsPerDay.get().longValue();
  }

  @Override
  public final long maxPublicEventsPerDay() {
    // The default of 50000 is half of maxEventsPerDay's 100000.
    return EngineState.maxPublicEventsPerDay.get().longValue();
  }
}
