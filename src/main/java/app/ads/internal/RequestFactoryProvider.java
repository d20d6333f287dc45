package app.ads.internal;

import android.content.Context;

public final class RequestFactoryProvider implements InstanceFactory {
  public final DependencyProvider<Context> contextProvider;
  public final DependencyProvider<AppSettings> keyStoreProvider;
  public final DependencyProvider<JsonDecoder> hashingProvider;
  public final DependencyProvider<PayloadMapper<ParsedPayload, RequestResult>> requestMapProvider;
  public final DependencyProvider<TimingSource> timingProvider;
  public final DependencyProvider<ClientProvider> clientProvider;
  public final DependencyProvider<Settings2> registryProvider;
  public final DependencyProvider<AdCache> scheduleProvider;

  public RequestFactoryProvider(
      DependencyProvider<Context> contextProvider,
      DependencyProvider<AppSettings> keyStoreProvider,
      DependencyProvider<JsonDecoder> hashingProvider,
      DependencyProvider<PayloadMapper<ParsedPayload, RequestResult>> requestMapProvider,
      DependencyProvider<TimingSource> timingProvider,
      DependencyProvider<ClientProvider> clientProvider,
      DependencyProvider<Settings2> registryProvider,
      DependencyProvider<AdCache> scheduleProvider) {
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
    return new RequestFactory(contextProvider.get(), keyStoreProvider.get(), hashingProvider.get(),
        requestMapProvider.get(), timingProvider.get(), clientProvider.get(),
        registryProvider.get(), scheduleProvider.get());
  }
}
