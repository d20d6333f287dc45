/*
 * A factory that builds a Set through the static SingletonSets.singletonWith, passing it the
 * current event bus and executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider8 implements Factory<Set> {
  public final ValueProvider<EventBus> eventBusProvider;

  public final ValueProvider<Executor> executorProvider;

  // The module instance is not kept; its provider method is static.
  public SetProvider8(
      SingletonSets singletonSets,
      ValueProvider<EventBus> eventBusProvider,
      ValueProvider<Executor> executorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Set get() {
    // Each get asks both providers again, so any reuse of these values is up to the providers.
    Set set = SingletonSets.singletonWith(eventBusProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
