/*
 * Splits AdSettingsStore calls between two stores. Content opt-outs, content settings, privacy
 * status, ad request info, native settings and reset go to primary. Request count, version code,
 * session start, last background time, the https flag and the two time setters go to secondary.
 * Each getter is paired with its setter on the same store, so a value written through this class
 * reads back from the store that holds it.
 */
package ads.internal.settings;

import app.ads.internal.AppSettingsInfo;

import org.json.JSONObject;

public final class CompositeSettings implements AdSettingsStore {
    /**
     * Neither store is checked for null, so a null store fails with NullPointerException on the
     * first call routed to it.
     */
    public AdSettingsStore primary, secondary;
    public CompositeSettings(AdSettingsStore primary, AdSettingsStore secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void setAutoCollectLocation(boolean z) {
        this.primary.setAutoCollectLocation(z);
    }

    @Override
    public final void setContentUrlOptedOut(boolean z) {
        this.primary.setContentUrlOptedOut(z);
    }

    @Override
    public final void setContentSettings(String key, String value, boolean z) {
        this.primary.setContentSettings(key, value, z);
    }

    @Override
    public final void setRequestCount(int i) {
        this.secondary.setRequestCount(i);
    }

    @Override
    public final int getVersionCode() {
        return this.secondary.getVersionCode();
    }

    @Override
    public final long getSessionStartMs() {
        return this.secondary.getSessionStartMs();
    }

    @Override
    public final long getAppLastBackgroundMs() {
        return this.secondary.getAppLastBackgroundMs();
    }

    @Override
    public final boolean isHttpsEnabled() {
        return this.secondary.isHttpsEnabled();
    }

    @Override
    public final void setLastUpdateMs(long nowMs) {
        this.secondary.setLastUpdateMs(nowMs);
    }

    @Override
    public final void setPrivacyStatus(int i) {
        this.primary.setPrivacyStatus(i);
    }

    @Override
    public final AppSettingsInfo getAdRequestInfo() {
        return this.primary.getAdRequestInfo();
    }

    @Override
    public final int getPrivacyStatus() {
        return this.primary.getPrivacyStatus();
    }

    @Override
    public final JSONObject getNativeSettings() {
        return this.primary.getNativeSettings();
    }

    @Override
    public final void setSessionStartMs(long nowMs) {
        this.secondary.setSessionStartMs(nowMs);
    }

    @Override
    public final void reset() {
        this.primary.reset();
    }
}
