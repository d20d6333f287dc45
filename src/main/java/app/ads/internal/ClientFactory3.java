/*
 * Builds an AdClient on each get() call from four providers, each read at that moment and passed
 * in constructor order: context, native ad data, cache store, native ad engine.
 */
package app.ads.internal;

import android.content.Context;

public final class ClientFactory3 implements Factory {

  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<NativeAdData> configProvider;
  public final ValueProvider<CacheStore> cacheProvider;
  public final ValueProvider<NativeAdEngine> analyticsProvider;

  public ClientFactory3(ValueProvider<Context> contextProvider,
      ValueProvider<NativeAdData> configProvider,
      ValueProvider<CacheStore> cacheProvider,
      ValueProvider<NativeAdEngine> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each call returns a separate client.
    return new AdClient(contextProvider.get(), configProvider.get(), cacheProvider.get(), analyticsProvider.get());
  }

}
