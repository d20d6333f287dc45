/*
 * Hands out the SDK settings held by the signals module's shared instance.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

public final class PackageFlagsProvider implements ValueProvider {
    public PackageFlagsProvider(ContextHolder contextHolder) {
    }

    @Override
    public final Object get() {
        // The settings are read on each call, so a null value fails the check here and not when
        // the provider is built.
        SdkSettings rvrStateProvider = SignalsModule.instance.settings;
        Preconditions.checkNotNull(rvrStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return (SdkSettings) rvrStateProvider;
    }
}
