package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class AdCacheProvider implements Provider {
  public final DependencyProvider<ListenerAdapter> cacheProvider;
  public final DependencyProvider<Executor> executor;

  @Override
  public final Object get() {
    ListenerAdapter cacheProvider = this.cacheProvider.get();
    Executor executor = this.executor.get();
    SetElement<ListenerAdapter> toRet = new SetElement<>(cacheProvider, executor);
    Preconditions.checkNotNull(
        toRet,
        "Cannot return null from a non-@Nullable @Provides method");
    return toRet;
  }

  public AdCacheProvider(
      ViewHolder expiryProvider,
      DependencyProvider<ListenerAdapter> cacheProvider,
      DependencyProvider<Executor> executor) {
    this.cacheProvider = cacheProvider;
    this.executor = executor;
  }
}
