package app.ads.internal;

import java.util.Set;

/** Builds the failed-to-load emitter (ProvidedSet) from its listener set, on each call. */
public final class ProvidedSetProvider implements Factory<ProvidedSet> {
    public final ValueProvider<Set<SetElement<ResultListener>>> listenersProvider;

    public ProvidedSetProvider(ValueProvider<Set<SetElement<ResultListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ProvidedSet get() {
        return new ProvidedSet(this.listenersProvider.get());
    }
}
