package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the executor that runs tasks on the main (UI) thread.
 */
public final class MainExecutorFactory implements Factory {
    @Override
    public final Object get() {
        ListeningExecutorService executor = GassExecutors.lightweightExecutor;
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
