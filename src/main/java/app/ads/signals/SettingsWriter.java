package app.ads.signals;

import android.content.Context;

import app.ads.internal.VersionInfo2;
import app.ads.internal.AppSettingsInfo;
import app.ads.util.Preconditions;

/**
 * Fetches the app's ad settings from the ad server and stores them (AppSettingsParser). Plain
 * stand-in: the ad server is not rebuilt, so nothing is fetched and the settings store keeps what
 * it has; the completion callback still runs.
 */
public final class SettingsWriter {

    public final void write(Context context, VersionInfo2 settings, boolean isInit, AppSettingsInfo info,
            String requestId, String adUnitId, Runnable onDone) {
        Preconditions.logDebug("App settings are not fetched: no ad server in this build.");
        if (onDone != null) {
            onDone.run();
        }
    }
}
