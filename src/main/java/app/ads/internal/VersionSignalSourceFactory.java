/*
 * Builds a new VersionSignalSource on every get() from the current values of its three providers,
 * in the order executor, session config, version info.
 */
package app.ads.internal;

public final class VersionSignalSourceFactory implements Factory<VersionSignalSource> {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<AdSession2> configProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;

    public VersionSignalSourceFactory(ValueProvider<ListeningExecutorService> executorProvider,
            ValueProvider<AdSession2> configProvider, ValueProvider<VersionInfo2> versionInfoProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final VersionSignalSource get() {
        // Every provider is asked again on each call, so instances are shared between sources only
        // when a provider itself returns the same one.
        return new VersionSignalSource(this.executorProvider.get(), this.configProvider.get(), this.versionInfoProvider.get());
    }
}
