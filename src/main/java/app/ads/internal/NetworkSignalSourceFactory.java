/*
 * Builds NetworkSignalSource instances from seven providers. Each get() reads every provider once,
 * in constructor order, and hands the values straight to a new source, so nothing is cached
 * between calls. create() reaches the same constructor through a static method.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class NetworkSignalSourceFactory implements Factory<NetworkSignalSource> {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<String> formatProvider;
    /**
     * Held with a wildcard type, so its value reaches the source as a plain Object
     * (networkConfig).
     */
    public final ValueProvider<?> networkConfigProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdSession2> configProvider;
    public final ValueProvider<ConnectionTracker> adaptersProvider;

    public NetworkSignalSourceFactory(ValueProvider<ListeningExecutorService> executorProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<String> formatProvider,
            ValueProvider<?> networkConfigProvider, ValueProvider<Context> contextProvider,
            ValueProvider<AdSession2> configProvider, ValueProvider<ConnectionTracker> adaptersProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.formatProvider = formatProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.adaptersProvider = adaptersProvider;
    }

    /**
     * Equivalent to the constructor: the providers are only stored, so no provider is asked for a
     * value until get() runs.
     */
    public static NetworkSignalSourceFactory create(ValueProvider<ListeningExecutorService> executorProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<String> formatProvider,
            ValueProvider<?> networkConfigProvider, ValueProvider<Context> contextProvider,
            ValueProvider<AdSession2> configProvider, ValueProvider<ConnectionTracker> adaptersProvider) {
        return new NetworkSignalSourceFactory(executorProvider, schedulerProvider, formatProvider, networkConfigProvider,
                contextProvider, configProvider, adaptersProvider);
    }

    @Override
    public final NetworkSignalSource get() {
        // Makes a new source on every call. The seven get() calls run left to right, so a provider
        // that throws stops the build before later providers are asked.
        return new NetworkSignalSource(this.executorProvider.get(), this.schedulerProvider.get(), this.formatProvider.get(),
                this.networkConfigProvider.get(), this.contextProvider.get(), this.configProvider.get(),
                this.adaptersProvider.get());
    }
}
