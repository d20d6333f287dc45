package app.ads.internal;

import java.util.Set;

/**
 * Provides a new LayoutProvider over the provided layout listener set and ad configuration on
 * every call.
 */
public final class LayoutSource implements Factory<LayoutProvider> {
    public final ValueProvider<Set<SetElement<LayoutListener>>> listenersProvider;
    public final ValueProvider<AdRequest2> adConfigurationProvider;

    public LayoutSource(ValueProvider<Set<SetElement<LayoutListener>>> listenersProvider, ValueProvider<AdRequest2> adConfigurationProvider) {
        this.listenersProvider = listenersProvider;
        this.adConfigurationProvider = adConfigurationProvider;
    }

    @Override
    public LayoutProvider get() {
        return new LayoutProvider(this.listenersProvider.get(), this.adConfigurationProvider.get());
    }
}
