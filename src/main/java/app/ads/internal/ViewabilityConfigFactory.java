/*
 * Builds a new ViewabilityConfig on each get(), taking the presenter straight from the module
 * rather than from a provider.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the ad's ViewabilityConfig from the ad module's presenter, the context and app info. */
public final class ViewabilityConfigFactory implements Factory<ViewabilityConfig> {
    public final DependencyFactory3 module;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<?> appInfoProvider;

    public ViewabilityConfigFactory(DependencyFactory3 module, ValueProvider<Context> contextProvider, ValueProvider<?> appInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final ViewabilityConfig get() {
        // module.registry is read at each call, so configs built after that field changes get the
        // new value.
        return new ViewabilityConfig(module.registry, contextProvider.get(), appInfoProvider.get());
    }
}
