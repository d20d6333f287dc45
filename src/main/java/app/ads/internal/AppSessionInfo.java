package app.ads.internal;

import ads.internal.settings.AdSettingsStore;

/** The app session CallbackListener tracks: its process name, settings store and request count (versionCode). */
public final class AppSessionInfo {
    public final String processName;
    public final AdSettingsStore settings;
    public int versionCode;

    public AppSessionInfo(String processName, AdSettingsStore settings) {
        this.processName = processName;
        this.settings = settings;
    }
}
