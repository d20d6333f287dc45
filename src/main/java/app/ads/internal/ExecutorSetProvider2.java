/*
 * Supplies a set built from the event bus and the executor that the two providers return. Both are
 * fetched afresh on every get call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider2 implements ValueProvider {
    public final ValueProvider<EventBus> moduleProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorSetProvider2(SingletonSets instance,
                                ValueProvider<EventBus> provider,
                                ValueProvider<Executor> provider2) {
        moduleProvider = provider;
        executorProvider = provider2;
    }

    @Override
    public final Object get() {
        Set set = SingletonSets.singletonWith(moduleProvider.get(), executorProvider.get());
        // Fails with this message if singletonWith returns null, so callers never receive null.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
