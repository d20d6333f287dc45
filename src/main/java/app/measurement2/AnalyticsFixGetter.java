package app.measurement2;

/**
 * Measurement flag values read through UpdateWithAnalyticsFixFlag.
 */
public interface AnalyticsFixGetter {
    boolean get();
}
