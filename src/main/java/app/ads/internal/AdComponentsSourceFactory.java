/*
 * Dependency factory that builds a PackageInfoTask from four providers. Each get() call reads the
 * executor, session, package info and settings providers in that order and returns a new task, so
 * nothing is cached here. Whether a provider hands back a shared instance depends on that
 * provider.
 */
package app.ads.internal;

import android.content.pm.PackageInfo;

import ads.internal.settings.AdSettingsStore;

public final class AdComponentsSourceFactory implements Factory {
    public final ValueProvider<PackageInfo> packageInfoProvider;
    public final ValueProvider<AdSettingsStore> settingsProvider;
    public final ValueProvider<AdSession2> clockProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    /**
     * The parameter order differs from the field declaration order: callers must pass the executor
     * provider first and the settings provider last.
     */
    public AdComponentsSourceFactory(ValueProvider<ListeningExecutorService> executorProvider,
        ValueProvider<AdSession2> clockProvider,
        ValueProvider<PackageInfo> packageInfoProvider,
        ValueProvider<AdSettingsStore> settingsProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new PackageInfoTask(this.executorProvider.get(),
            this.clockProvider.get(), this.packageInfoProvider.get(),
            this.settingsProvider.get());
    }
}
