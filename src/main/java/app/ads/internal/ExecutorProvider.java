/*
 * Supplies the lightweight executor held in GassExecutors. get() null-checks the static field and
 * returns it as an Executor, and provide() fetches it through the shared holder instance and casts
 * it back.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/** Provides the shared executor. */
public final class ExecutorProvider implements Factory {
  /** The executor, as get() returns it. */
  public static ListeningExecutorService provide() {
    return (ListeningExecutorService) ExecutorProviderHolder.INSTANCE.get();
  }

  @Override
  public final Object get() {
    ListeningExecutorService executor = GassExecutors.lightweightExecutor;
    Preconditions.checkNotNull(
        executor,
        "Cannot return null from a non-@Nullable @Provides method");
    return (Executor) executor;
  }
}
