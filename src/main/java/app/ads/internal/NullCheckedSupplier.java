/*
 * Factory that returns the provided BaseSettings as VisibilitySettings after a null check.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NullCheckedSupplier implements Factory {
    public final ValueProvider<BaseSettings> settingsProvider;

    public NullCheckedSupplier(Module module, ValueProvider<BaseSettings> provider) {
        this.settingsProvider = provider;
    }

    @Override
    public final Object get() {
        BaseSettings baseSettings = this.settingsProvider.get();
        Preconditions.checkNotNull(baseSettings, "Cannot return null from a non-@Nullable @Provides method");
        // This cast throws ClassCastException if the settings object is not a VisibilitySettings.
        return (VisibilitySettings) baseSettings;
    }
}
