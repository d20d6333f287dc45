/*
 * Provider that builds an AdEntry from the current values of its three providers, asking them in
 * the order executor, context, version info.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceProvider implements ValueProvider {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;

    public ServiceProvider(ValueProvider<ListeningExecutorService> executorProvider,
                                                 ValueProvider<Context> contextProvider,
                                                 ValueProvider<VersionInfo2> versionInfoProvider)
    {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        // No instance is cached, so each call queries all three providers again and returns a
        // distinct AdEntry.
        return new AdEntry(
               executorProvider.get(),
               contextProvider.get(),
               versionInfoProvider.get());
    }
}
