package app.ads.internal;

import android.content.pm.PackageInfo;

import ads.internal.settings.AdSettingsStore;

public final class PackageInfoTask implements InstanceFactory {
    public final DependencyProvider<PackageInfo> packageInfoProvider;
    public final DependencyProvider<AdSettingsStore> settingsProvider;
    public final DependencyProvider<ConfigData> clockProvider;
    public final DependencyProvider<TaskExecutor> executorProvider;

    /**
     * The constructor takes its arguments in a different order from the AdComponentsSource call in
     * get(). Map the fields by name, not by position.
     */
    public PackageInfoTask(DependencyProvider<TaskExecutor> executorProvider,
        DependencyProvider<ConfigData> clockProvider,
        DependencyProvider<PackageInfo> packageInfoProvider,
        DependencyProvider<AdSettingsStore> settingsProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * All four providers are resolved on every call, so each get() returns a new
     * AdComponentsSource.
     */
    @Override
    public final Object get() {
        return new AdComponentsSource(this.executorProvider.get(),
            this.clockProvider.get(), this.packageInfoProvider.get(),
            this.settingsProvider.get());
    }
}
