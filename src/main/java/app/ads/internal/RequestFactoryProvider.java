/*
 * Builds a new AdapterRequestFactory on each get() call from eight value providers given at
 * construction. Nothing is cached, so every call runs get() on each provider again, in constructor
 * order.
 */
package app.ads.internal;

import android.content.Context;

public final class RequestFactoryProvider implements Factory {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<AppSettings> keyStoreProvider;
  public final ValueProvider<JsonDecoder> hashingProvider;
  public final ValueProvider<AdapterFactory2<AdapterWrapper, ResponseMeta>> requestMapProvider;
  public final ValueProvider<TimingSource> timingProvider;
  public final ValueProvider<ClientProvider> clientProvider;
  public final ValueProvider<Settings2> registryProvider;
  public final ValueProvider<ProvidedSet> scheduleProvider;

  public RequestFactoryProvider(
      ValueProvider<Context> contextProvider,
      ValueProvider<AppSettings> keyStoreProvider,
      ValueProvider<JsonDecoder> hashingProvider,
      ValueProvider<AdapterFactory2<AdapterWrapper, ResponseMeta>> requestMapProvider,
      ValueProvider<TimingSource> timingProvider,
      ValueProvider<ClientProvider> clientProvider,
      ValueProvider<Settings2> registryProvider,
      ValueProvider<ProvidedSet> scheduleProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.hashingProvider = hashingProvider;
    this.requestMapProvider = requestMapProvider;
    this.timingProvider = timingProvider;
    this.clientProvider = clientProvider;
    this.registryProvider = registryProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public final Object get() {
    // The values are passed in constructor parameter order to the matching AdapterRequestFactory
    // arguments, so both lists must stay aligned when a dependency is added or removed.
    return new AdapterRequestFactory(contextProvider.get(), keyStoreProvider.get(), hashingProvider.get(),
        requestMapProvider.get(), timingProvider.get(), clientProvider.get(),
        registryProvider.get(), scheduleProvider.get());
  }
}
