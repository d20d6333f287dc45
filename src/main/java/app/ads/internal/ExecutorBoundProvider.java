/*
 * Pairs the current refresh scheduler with an executor in a new SetElement on each get() call, so
 * the scheduler can be registered together with the executor it runs on.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import app.ads.util.Preconditions;

/**
 * Provides a {@link SetElement} binding a {@link RefreshScheduler} to an executor.
 */
public final class ExecutorBoundProvider implements Factory {
  public final ValueProvider<RefreshScheduler> refreshSchedulerProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorBoundProvider(
      ValueProvider<RefreshScheduler> refreshSchedulerProvider,
      ValueProvider<Executor> executorProvider) {
    this.refreshSchedulerProvider = refreshSchedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Both providers are read on every call, so each call builds a new pairing from their current
    // values.
    SetElement element =
        new SetElement<>(
                refreshSchedulerProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(
        element,
        "Cannot return null from a non-@Nullable @Provides method");
    return element;
  }

}
