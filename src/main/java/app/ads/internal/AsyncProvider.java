package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class AsyncProvider implements Factory {
    public final ValueProvider<AdLoadStatusListener> dependencyProvider;
    public final ValueProvider<Executor> executorProvider;

    public AsyncProvider(final ValueProvider<AdLoadStatusListener> componentSource, final ValueProvider<Executor> executor) {
        this.dependencyProvider = componentSource;
        this.executorProvider = executor;
    }

    /**
     * Each call builds a new SetElement from the current listener and executor. The null check
     * keeps the provider's non-null contract.
     */
    @Override
    public final Object get() {
        AdLoadStatusListener adListener = this.dependencyProvider.get();
        Executor executor = this.executorProvider.get();
        SetElement boundListener = new SetElement<>(adListener, executor);
        Preconditions.checkNotNull(boundListener, "Cannot return null from a non-@Nullable @Provides method");
        return boundListener;
    }
}
