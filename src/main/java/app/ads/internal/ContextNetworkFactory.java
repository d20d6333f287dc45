package app.ads.internal;

import android.content.Context;

public final class ContextNetworkFactory implements InstanceFactory {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<TaskExecutor> networkProvider;

    public ContextNetworkFactory(DependencyProvider<Context> contextProvider, DependencyProvider<TaskExecutor> networkProvider) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Both providers are resolved on every call, so each get() builds a new TaskProvider.
     */
    @Override
    public final Object get() {
        return new TaskProvider(contextProvider.get(), networkProvider.get());
    }
}
