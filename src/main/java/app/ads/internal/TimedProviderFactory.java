/*
 * Creates a TimedProvider on each get from an injected ConfigContext and Clock, plus a device-info
 * cache expiry in milliseconds read from the session store.
 */
package app.ads.internal;

import app.ads.util.Clock;
import app.ads.util.Preconditions;

public final class TimedProviderFactory implements ValueProvider {
    public final ValueProvider<ConfigContext> contextProvider;
    public final ValueProvider<Clock> clockProvider;

    public TimedProviderFactory(ValueProvider<ConfigContext> dependencyProvider, ValueProvider<Clock> dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.clockProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        ConfigContext configContext = (ConfigContext) this.contextProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        // The expiry is read as a primitive long on every get, so a changed flag value affects
        // providers created afterwards but not ones already built.
        TimedProvider provider = new TimedProvider(configContext, AdsGlobals.INSTANCE.sessionStore.get(CacheConfig2.deviceInfoCacheExpiryMs).longValue(), clock);
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
