/*
 * Builds a SetElement pairing a ListenerAdapter with an Executor, both pulled fresh from their
 * ValueProviders on every get call, and checks that it is non-null before returning it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class AdCacheProvider implements ValueProvider {
  public final ValueProvider<ListenerAdapter> cacheProvider;
  public final ValueProvider<Executor> executor;

  @Override
  public final Object get() {
    ListenerAdapter cacheProvider = this.cacheProvider.get();
    Executor executor = this.executor.get();
    // A new SetElement is created per call, so callers never share an instance across calls.
    SetElement<ListenerAdapter> toRet = new SetElement<>(cacheProvider, executor);
    Preconditions.checkNotNull(
        toRet,
        "Cannot return null from a non-@Nullable @Provides method");
    return toRet;
  }

  public AdCacheProvider(
      ViewHolder expiryProvider,
      ValueProvider<ListenerAdapter> cacheProvider,
      ValueProvider<Executor> executor) {
    this.cacheProvider = cacheProvider;
    this.executor = executor;
  }
}
