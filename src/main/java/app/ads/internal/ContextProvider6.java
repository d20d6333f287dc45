/*
 * Supplies a network state reporter built from four injected providers.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider6 implements ValueProvider {

  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<NativeAdInfo> configProvider;
  public final ValueProvider<SynchronizedCounters> cacheProvider;
  public final ValueProvider<StateSink> eventProvider;

  public ContextProvider6(ValueProvider<Context> contextProvider, ValueProvider<NativeAdInfo> configProvider, ValueProvider<SynchronizedCounters> cacheProvider, ValueProvider<StateSink> eventProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new reporter and queries the providers in argument order: context, native
    // ad info, counters, then the state sink. Nothing is cached between calls.
    return new NetworkStateReporter(
      contextProvider.get(),
      configProvider.get(),
      cacheProvider.get(),
      eventProvider.get()
    );
  }
}
