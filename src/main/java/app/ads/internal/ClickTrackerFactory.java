/*
 * Each get() builds a new ClickTracker from the current values of the context, version-info and
 * request providers. create() takes the same five arguments as the constructor and only calls it.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the ad's click tracker (AdViewController) on each call; the module and client are not read. */
public final class ClickTrackerFactory implements Factory<AdViewController> {
    public final ClickModule module;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    public final ValueProvider<?> clientProvider;

    public ClickTrackerFactory(ClickModule module, ValueProvider<Context> contextProvider, ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestProvider = requestProvider;
        this.clientProvider = clientProvider;
    }

    public static ClickTrackerFactory create(ClickModule module, ValueProvider<Context> contextProvider, ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> clientProvider) {
        return new ClickTrackerFactory(module, contextProvider, versionInfoProvider, requestProvider, clientProvider);
    }

    @Override
    public final AdViewController get() {
        // The providers are read again on every call, so trackers from separate calls share no URL
        // list and no enabled flag; disabling one leaves the others as they are.
        return new ClickTracker(this.contextProvider.get(), this.versionInfoProvider.get(), this.requestProvider.get());
    }
}
