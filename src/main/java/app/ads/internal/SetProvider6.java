/*
 * Provider that, on each get, builds a new SubscriptionDispatcher from the subscriber element set
 * currently returned by the wrapped provider.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProvider6 implements ValueProvider {
    public final ValueProvider<Set<SetElement<Subscriber>>> provider;

    public SetProvider6(ValueProvider<Set<SetElement<Subscriber>>> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override // app.ads.internal.Provider
    public final Object get() {
        return new SubscriptionDispatcher(this.provider.get());
    }
}
