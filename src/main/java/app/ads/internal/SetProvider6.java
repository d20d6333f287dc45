package app.ads.internal;

import java.util.Set;

public final class SetProvider6 implements Provider {
    public final DependencyProvider<Set<Holder3<Subscriber>>> provider;

    public SetProvider6(DependencyProvider<Set<Holder3<Subscriber>>> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override // app.ads.internal.Provider
    public final Object get() {
        // Every call builds a new dispatcher over the set the provider returns at that moment.
        return new SubscriptionDispatcher(this.provider.get());
    }
}
