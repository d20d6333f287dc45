package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.AdUtils;

public final class ExecutorFactory implements DependencyFactory {
    public final DependencyProvider<ProxyListener> scheduler;
    public final DependencyProvider<Executor> executor;

    public ExecutorFactory(DependencyProvider<ProxyListener> scheduler, DependencyProvider<Executor> executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // Each call builds a new pair from the current provider values.
        SetElement pair = new SetElement<>(scheduler.get(), executor.get());
        AdUtils.checkNotNull(pair, "Cannot return null from a non-@Nullable @Provides method");
        return pair;
    }
}
