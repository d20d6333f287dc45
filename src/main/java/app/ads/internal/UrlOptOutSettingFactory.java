/*
 * Makes a new UrlOptOutSetting on every get(), bound to whatever AdSettingsStore the provider
 * returns at that moment.
 */
package app.ads.internal;

import ads.internal.settings.AdSettingsStore;

public final class UrlOptOutSettingFactory implements Factory<UrlOptOutSetting> {
    public final ValueProvider<AdSettingsStore> storeProvider;

    public UrlOptOutSettingFactory(ValueProvider<AdSettingsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final UrlOptOutSetting get() {
        return new UrlOptOutSetting(this.storeProvider.get());
    }
}
