/*
 * Provides one of three executors chosen by two session flags: the primary flag selects the
 * active-view executor, otherwise the fallback flag selects the cached executor, and with neither
 * set the lightweight executor is used.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class StatusProvider implements ValueProvider {
    @Override
    public final Object get() {
        ListeningExecutorService executor = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.primaryFlag).booleanValue() ? GassExecutors.activeViewExecutor : AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.fallbackFlag).booleanValue() ? GassExecutors.cachedExecutor : GassExecutors.lightweightExecutor;
        // Applies the provider's non-null rule to whichever executor was chosen.
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
