package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorBoundFactory3 implements Provider {
    public final DependencyProvider<SessionDispatcher> dispatcherProvider;
    public final DependencyProvider<Executor> executorProvider;

    public ExecutorBoundFactory3(DependencyProvider<SessionDispatcher> file, DependencyProvider<Executor> executor) {
        this.dispatcherProvider = file;
        this.executorProvider = executor;
    }

    /**
     * Each call asks both providers again and builds a new SetElement. Nothing is cached here.
     */
    @Override
    public final Object get() {
        SessionDispatcher file = (SessionDispatcher) this.dispatcherProvider.get();
        SetElement element = new SetElement(file, (Executor) this.executorProvider.get());
        // This check cannot fail because element comes from new. It keeps the provider's non-null
        // contract.
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
