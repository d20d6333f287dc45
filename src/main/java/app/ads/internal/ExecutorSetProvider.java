/*
 * Supplies a set holding the event bus and the executor, reading both from their providers on each
 * get call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider implements Factory {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<EventBus> eventBusProvider;

    public ExecutorSetProvider(SingletonSets sets, ValueProvider<EventBus> eventBusProvider, ValueProvider<Executor> executorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = SingletonSets.singletonWith((EventBus)this.eventBusProvider.get(), this.executorProvider.get());
        // A null set fails this check with the provides-method message instead of being returned.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
