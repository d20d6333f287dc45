/*
 * Receives one settings event map and passes its opt-out entry on to the store.
 */
package app.ads.internal;

import java.util.Map;

import ads.internal.settings.AdSettingsStore;

/** The "contentUrlOptedOutSetting" browser setting: stores content_url_opted_out in the settings store. */
public final class UrlOptOutSetting implements MapListener {
    public final AdSettingsStore owner;

    public UrlOptOutSetting(AdSettingsStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Map<String, String> values) {
        // A missing key gives null, which parseBoolean turns into false; only the text "true", in
        // any letter case, opts out.
        owner.setContentUrlOptedOut(Boolean.parseBoolean(values.get("content_url_opted_out")));
    }
}
