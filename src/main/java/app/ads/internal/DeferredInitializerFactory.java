/*
 * Each get() reads the listener set from its provider and builds a new DeferredInitializer from
 * it, so nothing is cached between calls.
 */
package app.ads.internal;

import java.util.Set;

/** Builds the DeferredInitializer from the listener set it is given. */
public final class DeferredInitializerFactory implements Factory<DeferredInitializer> {
    public final ValueProvider<Set<SetElement<Dismissable>>> listenersProvider;

    public DeferredInitializerFactory(ValueProvider<Set<SetElement<Dismissable>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final DeferredInitializer get() {
        return new DeferredInitializer(this.listenersProvider.get());
    }
}
