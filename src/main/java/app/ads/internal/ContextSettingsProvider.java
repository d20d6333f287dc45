package app.ads.internal;

import app.ads.internal.m22;
import app.ads.internal.w22;

public final class ContextSettingsProvider implements m22 {
    public final w22<ConfigSource> contextProvider;
    public final w22<TaskScheduler> settingsProvider;

    public ContextSettingsProvider(w22<ConfigSource> contextProvider, w22<TaskScheduler>
            settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new SettingsStore(contextProvider.get(), settingsProvider.get());
    }
}
