/*
 * Factory that wraps the current set of StateListener elements in a new StateDispatcher on each
 * get() call.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final ValueProvider<Set<SetElement<StateListener>>> elementsProvider;

    public SetProviderFactory(ValueProvider<Set<SetElement<StateListener>>> elementsProvider) {
        this.elementsProvider = elementsProvider;
    }

    @Override
    public final Object get() {
        return new StateDispatcher(this.elementsProvider.get());
    }
}
