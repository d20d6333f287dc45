/*
 * Contract for a store of ad settings and session state, plus a reset. It covers privacy status,
 * version code, session start and last background times, native settings JSON and content-URL
 * opt-out. It declares no behaviour itself.
 */
package ads.internal.settings;

import app.ads.internal.AppSettingsInfo;

import org.json.JSONObject;

public interface AdSettingsStore {
    public void reset();

    public void setLastUpdateMs(long j);

    public boolean isHttpsEnabled();

    int getPrivacyStatus();

    int getVersionCode();

    long getSessionStartMs();

    long getAppLastBackgroundMs();

    JSONObject getNativeSettings();

    AppSettingsInfo getAdRequestInfo();

    void setSessionStartMs(long j);

    void setContentSettings(String contentUrl, String contentString, boolean contentUrlOptedOut);

    void setContentUrlOptedOut(boolean contentUrlOptedOut);

    void setAutoCollectLocation(boolean autoCollectLocation);

    void setPrivacyStatus(int value);

    void setRequestCount(int requestCount);
}
