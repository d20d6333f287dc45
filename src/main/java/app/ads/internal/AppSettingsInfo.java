package app.ads.internal;

/**
 * The app settings JSON the settings store keeps, with the time it was last updated.
 */
public final class AppSettingsInfo {
    public final String json;
    public final long lastUpdateMs;

    public AppSettingsInfo(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
