package app.platform.core.analytics.connector;

import app.platform.core.analytics.AnalyticsWrapper;

/** Holds the process's one analytics instance (InstanceProvider creates it). */
public final class AnalyticsInstanceHolder {
    public static volatile AnalyticsInstanceHolder instance;
    public final AnalyticsWrapper analytics;

    public AnalyticsInstanceHolder(AnalyticsWrapper analytics) {
        this.analytics = analytics;
    }
}
