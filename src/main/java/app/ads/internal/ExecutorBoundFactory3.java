/*
 * Builds a SetElement on each get call by pulling a SessionDispatcher and an Executor from two
 * injected providers and pairing them.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorBoundFactory3 implements ValueProvider {
    public final ValueProvider<SessionDispatcher> dispatcherProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorBoundFactory3(ValueProvider<SessionDispatcher> file, ValueProvider<Executor> executor) {
        this.dispatcherProvider = file;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // Each call asks both providers afresh and returns a new SetElement, so this factory
        // itself caches nothing between calls.
        SessionDispatcher file = (SessionDispatcher) this.dispatcherProvider.get();
        SetElement element = new SetElement(file, (Executor) this.executorProvider.get());
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
