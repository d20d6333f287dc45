package app.ads.internal;

import java.util.Set;

/**
 * Provides a new CaseProvider over the provided listener set on every call.
 */
public final class AdapterProvider implements Factory<CaseProvider> {
    public final ValueProvider<Set<SetElement<CaseListener>>> listenersProvider;

    public AdapterProvider(ValueProvider<Set<SetElement<CaseListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public CaseProvider get() {
        return new CaseProvider(this.listenersProvider.get());
    }
}
