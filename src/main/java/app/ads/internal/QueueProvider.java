/*
 * Factory that builds a new ListenerBroadcaster2 on each get call from a target, a set of
 * executor-bound target elements and an executor, each taken from its provider.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

public final class QueueProvider implements Factory {
  public final ValueProvider<? extends AdTarget> moduleProvider;

  public final ValueProvider<Set<SetElement<AdTarget>>> targetsProvider;

  public final ValueProvider<Executor> executorProvider;

  public QueueProvider(ValueProvider<? extends AdTarget> moduleProvider,
      ValueProvider<Set<SetElement<AdTarget>>> targetsProvider,
      ValueProvider<Executor> executorProvider) {
    this.moduleProvider = moduleProvider;
    this.targetsProvider = targetsProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Argument order is the module target, then the target set, then the executor.
    return new ListenerBroadcaster2(moduleProvider.get(), targetsProvider.get(), executorProvider.get());
  }
}
