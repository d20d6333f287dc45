/*
 * Factory that builds a new ConfigFetcher on each get call from a location client, a scheduled
 * executor, an enabled flag and the application info, reading each from its provider every time.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledEngineProvider implements Factory {
    public final ValueProvider<LocationClient> configProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;
    public final ValueProvider<Boolean> enabledProvider;
    public final ValueProvider<ApplicationInfo> appInfoProvider;

    public ScheduledEngineProvider(ValueProvider<LocationClient> provider, ValueProvider<ScheduledExecutorService> provider2, ValueProvider<Boolean> provider3, ValueProvider<ApplicationInfo> provider4) {
        this.configProvider = provider;
        this.executorProvider = provider2;
        this.enabledProvider = provider3;
        this.appInfoProvider = provider4;
    }

    @Override
    public final Object get() {
        LocationClient config = this.configProvider.get();
        ScheduledExecutorService executor = this.executorProvider.get();
        // booleanValue unboxes the flag, so a null from the provider throws NullPointerException
        // here, before the fetcher is built.
        boolean enabled = this.enabledProvider.get().booleanValue();
        // The application info is read last, after the other three providers.
        return new ConfigFetcher(config, executor, enabled, this.appInfoProvider.get());
    }
}
