package app.ads.internal;

import java.util.Set;

public final class SetProviderFactory implements InstanceFactory {
    public final DependencyProvider<Set<ListenerEntry<StateListener>>> elementsProvider;

    public SetProviderFactory(DependencyProvider<Set<ListenerEntry<StateListener>>> elementsProvider) {
        this.elementsProvider = elementsProvider;
    }

    /**
     * Builds a new StateDispatcher over the provided listener set on every call.
     */
    @Override
    public final Object get() {
        return new StateDispatcher(this.elementsProvider.get());
    }
}
