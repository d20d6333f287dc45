/*
 * A Factory whose get reads a ConfigStore and an Executor from its two providers and pairs them in
 * a new SetElement. It passes the result through a Preconditions null check before returning it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements Factory
{
    public final ValueProvider<ConfigStore> configStoreProvider;
    public final ValueProvider<Executor> executorProvider;
    
    public ExecutorProvider4(final ValueProvider<ConfigStore> configStoreProvider, final ValueProvider<Executor> executorProvider) {
        this.configStoreProvider = configStoreProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        // Both providers are queried on every call in this order, and nothing is cached here, so
        // each get returns a distinct SetElement.
        final ConfigStore configStore = this.configStoreProvider.get();
        final Executor executor = this.executorProvider.get();
        final SetElement element = new SetElement<>(configStore, executor);
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
