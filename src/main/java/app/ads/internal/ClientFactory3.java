package app.ads.internal;

import android.content.Context;

public final class ClientFactory3 implements DependencyFactory {

  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<AdController> configProvider;
  public final DependencyProvider<CacheStore> cacheProvider;
  public final DependencyProvider<AdLoader> analyticsProvider;

  public ClientFactory3(DependencyProvider<Context> contextProvider,
      DependencyProvider<AdController> configProvider,
      DependencyProvider<CacheStore> cacheProvider,
      DependencyProvider<AdLoader> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new AdClient on every get, pulling each dependency from its provider at that moment;
   * nothing is cached.
   */
  @Override
  public final Object get() {
    // Argument order matches the AdClient constructor: context, controller, cache store, loader.
    return new AdClient(contextProvider.get(), configProvider.get(), cacheProvider.get(), analyticsProvider.get());
  }

}
