/*
 * Both get and the static executor return whatever GassExecutors.cachedExecutor holds at the time
 * of the call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the SDK's shared background executor.
 */
public final class BackgroundExecutorFactory implements Factory {
    @Override
    public final Object get() {
        return executor();
    }

    public static ListeningExecutorService executor() {
        ListeningExecutorService executor = GassExecutors.cachedExecutor;
        // The call fails if that field has not been set yet.
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
