/*
 * Supplies a SetElement that pairs a TaskConfig with an Executor, both read from ValueProviders at
 * call time.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class ExecutorProvider2 implements Factory {
  public final ValueProvider<TaskConfig> loaderProvider;
  public final ValueProvider<Executor> executorProvider;

  public ExecutorProvider2(ValueProvider<TaskConfig> loaderProvider2, ValueProvider<Executor> executorProvider2) {
    this.loaderProvider = loaderProvider2;
    this.executorProvider = executorProvider2;
  }

  @Override
  public final Object get() {
    // Each get builds a fresh SetElement from the current provider values; the not-null check
    // applies to that new object.
    SetElement<TaskConfig> holder3 = new SetElement<>(this.loaderProvider.get(), this.executorProvider.get());
    Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
    return holder3;
  }
}
