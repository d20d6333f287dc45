/*
 * A Factory that builds a set from SingletonSets.singletonWith using the current EventBus and
 * Executor taken from its providers. It rejects a null set through Preconditions.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider9 implements Factory
{
    public final ValueProvider<EventBus> eventBusProvider;
    public final ValueProvider<Executor> executorProvider;
    
    public SetProvider9(final SingletonSets singletonSets, final ValueProvider<EventBus> eventBusProvider, final ValueProvider<Executor> executorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        // The providers are read afresh on each get, and singletonWith is called statically with
        // the two values.
        final Set set = SingletonSets.singletonWith(this.eventBusProvider.get(), this.executorProvider.get());
        // A null set fails here with the given message rather than reaching the set's consumer.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
