/*
 * Provider that builds a new ExposureTracker on each get from the current context and the ad unit
 * id of the current session config.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class SdkInstanceProvider implements Factory {

    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<AdSession2> configProvider;

    public SdkInstanceProvider(
            DependencyFactory3 dependencyFactory,
            InstanceProvider<Context> contextProvider,
            InstanceProvider<AdSession2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ExposureTracker provider = new ExposureTracker(contextProvider.get(), configProvider.get().adUnitId);
        // Fails with the given message if the built tracker is null, keeping the rule that a
        // non-nullable provider never returns null.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
