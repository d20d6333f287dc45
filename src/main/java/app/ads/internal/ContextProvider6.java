package app.ads.internal;

import android.content.Context;

public final class ContextProvider6 implements Provider {

  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<NativeAdInfo> configProvider;
  public final DependencyProvider<CacheSource> cacheProvider;
  public final DependencyProvider<EventSource> eventProvider;

  public ContextProvider6(DependencyProvider<Context> contextProvider, DependencyProvider<NativeAdInfo> configProvider, DependencyProvider<CacheSource> cacheProvider, DependencyProvider<EventSource> eventProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public final Object get() {
    return new NetworkStateReporter(
      contextProvider.get(),
      configProvider.get(),
      cacheProvider.get(),
      eventProvider.get()
    );
  }
}
