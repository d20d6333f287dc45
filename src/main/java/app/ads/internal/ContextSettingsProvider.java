/*
 * A Factory that builds a new SettingsStore from a ConfigSource and a CallbackListener, each taken
 * from its own provider.
 */
package app.ads.internal;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

public final class ContextSettingsProvider implements Factory {
    public final ValueProvider<ConfigSource> contextProvider;
    public final ValueProvider<CallbackListener> settingsProvider;

    public ContextSettingsProvider(ValueProvider<ConfigSource> contextProvider, ValueProvider<CallbackListener>
            settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read at each call, context first, so every get returns a new store
        // built from the providers' current values; nothing is cached.
        return new SettingsStore(contextProvider.get(), settingsProvider.get());
    }
}
