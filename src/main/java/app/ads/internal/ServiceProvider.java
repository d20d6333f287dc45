package app.ads.internal;

import android.content.Context;

public final class ServiceProvider implements Provider {
    public final DependencyProvider<ListeningExecutorService> executorProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<VersionInfo2> versionInfoProvider;

    public ServiceProvider(DependencyProvider<ListeningExecutorService> executorProvider,
                                                 DependencyProvider<Context> contextProvider,
                                                 DependencyProvider<VersionInfo2> versionInfoProvider)
    {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    /**
     * Builds a new AdEntry on every call. Providers are queried in order: executor, context, then
     * version info.
     */
    @Override
    public final Object get() {
        return new AdEntry(
               executorProvider.get(),
               contextProvider.get(),
               versionInfoProvider.get());
    }
}
