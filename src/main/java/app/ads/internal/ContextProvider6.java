package app.ads.internal;

import android.content.Context;

public final class ContextProvider6 implements ValueProvider {

  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<NativeAdInfo> configProvider;
  public final ValueProvider<CacheSource> cacheProvider;
  public final ValueProvider<EventSource> eventProvider;

  public ContextProvider6(ValueProvider<Context> contextProvider, ValueProvider<NativeAdInfo> configProvider, ValueProvider<CacheSource> cacheProvider, ValueProvider<EventSource> eventProvider) {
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
