/*
 * Factory that wraps the provided ContextRegistry in a SetElement paired with the lightweight
 * executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NullCheckedProvider4 implements Factory {
    public final ValueProvider<ContextRegistry> registryProvider;

    /**
     * The dependency factory argument is not kept.
     */
    public NullCheckedProvider4(DependencyFactory3 dependencyFactory, ValueProvider<ContextRegistry> provider) {
        this.registryProvider = provider;
    }

    @Override
    public final Object get() {
        ContextRegistry registry = this.registryProvider.get();
        SetElement<ContextRegistry> holder = new SetElement<>(registry, GassExecutors.lightweightExecutor);
        // The holder was built on the line above, so this check cannot fail.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
