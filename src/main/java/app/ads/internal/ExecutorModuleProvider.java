/*
 * Builds a SetElement pairing a TaskRunner with an Executor, fetching both from their providers on
 * every get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorModuleProvider implements ValueProvider {
  public final ValueProvider<TaskRunner> taskRunnerProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorModuleProvider(
      ValueProvider<TaskRunner> taskRunnerProvider,
      ValueProvider<Executor> executorProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    TaskRunner taskRunner = taskRunnerProvider.get();
    Executor executor = executorProvider.get();
    SetElement setElement = new SetElement<>(taskRunner, executor);
    // Enforces the provider rule that get never returns null.
    Preconditions.checkNotNull(setElement, "Cannot return null from a non-@Nullable @Provides method");
    return setElement;
  }
}
