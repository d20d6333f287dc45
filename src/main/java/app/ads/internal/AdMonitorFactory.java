/*
 * Turns six value providers into a fresh AdMonitor on every get call, so one factory never hands
 * the same monitor to two callers. The providers are stored as given and read only inside get,
 * which asks each for its value in constructor order and passes the results straight to the
 * AdMonitor constructor.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the AdMonitor from its six inputs, on each call. */
public final class AdMonitorFactory implements Factory<AdMonitor> {
    /**
     * Read once per get call. The wildcard-typed providers below feed the constructor parameters
     * that AdMonitor keeps as plain Objects.
     */
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<?> storageProvider;
    public final ValueProvider<?> schedulerProvider;
    public final ValueProvider<ComponentPair> mediationConfigProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;
    public final ValueProvider<?> networkMonitorProvider;

    public AdMonitorFactory(ValueProvider<Context> contextProvider, ValueProvider<?> storageProvider, ValueProvider<?> schedulerProvider, ValueProvider<ComponentPair> mediationConfigProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<?> networkMonitorProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.mediationConfigProvider = mediationConfigProvider;
        this.adConfigProvider = adConfigProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    /**
     * Static form of the constructor, with the same argument order and no checks, so a null
     * provider fails only when get calls it.
     */
    public static AdMonitorFactory create(ValueProvider<Context> contextProvider, ValueProvider<?> storageProvider, ValueProvider<?> schedulerProvider, ValueProvider<ComponentPair> mediationConfigProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<?> networkMonitorProvider) {
        return new AdMonitorFactory(contextProvider, storageProvider, schedulerProvider, mediationConfigProvider, adConfigProvider, networkMonitorProvider);
    }

    @Override
    public final AdMonitor get() {
        // Each provider is called anew here, so the providers, not this factory, decide whether
        // two monitors share a context or config.
        return new AdMonitor(this.contextProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.mediationConfigProvider.get(), this.adConfigProvider.get(), this.networkMonitorProvider.get());
    }
}
