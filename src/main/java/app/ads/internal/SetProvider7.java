/*
 * Returns the set built by SingletonSets.singletonWith from the current event bus and executor,
 * both fetched anew from their providers on every get.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;
import app.ads.util.Preconditions;

public final class SetProvider7 implements Factory {
    public final SingletonSets module;
    public final ValueProvider<EventBus> eventBusProvider;
    public final ValueProvider<Executor> executorProvider;

    public SetProvider7(SingletonSets module, ValueProvider<EventBus> eventBusProvider, ValueProvider<Executor> executorProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = SingletonSets.singletonWith(this.eventBusProvider.get(), this.executorProvider.get());
        // A null set fails here with the given message instead of reaching the consumer.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
