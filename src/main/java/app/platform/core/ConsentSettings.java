package app.platform.core;

/** The app's data-collection settings: whether analytics runs, and whether collection is on by default. */
public final class ConsentSettings {
    public final boolean analyticsEnabled;
    public final boolean defaultEnabled;

    public ConsentSettings(boolean analyticsEnabled, boolean defaultEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        this.defaultEnabled = defaultEnabled;
    }

    public final boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public final boolean isDefaultEnabled() {
        return defaultEnabled;
    }
}
