/*
 * Creates a LocationFetchTask from a location client, a scheduler, a settings store, app info and
 * a session, each taken from its own provider.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;

import ads.internal.settings.AdSettingsStore;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the location signal source of a request.
 */
public final class LocationFetchTaskFactory implements Factory<LocationFetchTask> {
    public final ValueProvider<LocationClient> clientProvider;
    public final ValueProvider<ScheduledExecutorService> schedulerProvider;
    public final ValueProvider<AdSettingsStore> settingsProvider;
    public final ValueProvider<ApplicationInfo> appInfoProvider;
    public final ValueProvider<AdSession2> sessionProvider;

    /**
     * Only stores the providers; none is asked for a value until get().
     */
    public LocationFetchTaskFactory(ValueProvider<LocationClient> clientProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<AdSettingsStore> settingsProvider,
            ValueProvider<ApplicationInfo> appInfoProvider, ValueProvider<AdSession2> sessionProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.appInfoProvider = appInfoProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static equivalent of the constructor, returning a factory with the same five providers.
     */
    public static LocationFetchTaskFactory create(ValueProvider<LocationClient> clientProvider,
            ValueProvider<ScheduledExecutorService> schedulerProvider, ValueProvider<AdSettingsStore> settingsProvider,
            ValueProvider<ApplicationInfo> appInfoProvider, ValueProvider<AdSession2> sessionProvider) {
        return new LocationFetchTaskFactory(clientProvider, schedulerProvider, settingsProvider, appInfoProvider,
                sessionProvider);
    }

    @Override
    public final LocationFetchTask get() {
        // Each call asks all five providers again, left to right in argument order, and builds a
        // new task. Tasks share only what the providers themselves hand back.
        return new LocationFetchTask(this.clientProvider.get(), this.schedulerProvider.get(),
                this.settingsProvider.get(), this.appInfoProvider.get(), this.sessionProvider.get());
    }
}
