package app.measurement;

/**
 * The engine's ad-exposure reporter: reportTimestamp(elapsedRealtime) reports the ad exposure up to
 * that time. No ad unit reports its exposure to this engine (the ads keep their own bridge), so
 * there is no exposure to log: only the time of the last report is kept.
 */
public final class AdExposureReporter {
    /** Elapsed-realtime time of the last report (0: none yet). */
    public volatile long lastReportTime;

    public final void reportTimestamp(long elapsedRealtime) {
        lastReportTime = elapsedRealtime;
    }
}
