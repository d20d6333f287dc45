package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class KeyEnvelopeLoaderFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<Store> storeProvider;

  public final Provider<ItemFetcher> clientProvider;

  public final Provider<BaseTask> configProvider;

  public final Provider<HashMap<String, KeyEnvelope>> mapProvider;

  public KeyEnvelopeLoaderFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider,
      Provider<Store> storeProvider, Provider<ItemFetcher> clientProvider,
      Provider<BaseTask> configProvider, Provider<HashMap<String, KeyEnvelope>> mapProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    KeyEnvelopeLoader instance = new KeyEnvelopeLoader(contextProvider.get(), executorProvider.get(), storeProvider.get(), clientProvider.get(), configProvider.get(), mapProvider.get());
    return instance;
  }

  public static KeyEnvelopeLoaderFactory create(Provider<Context> contextProvider,
      Provider<Executor> executorProvider, Provider<Store> storeProvider,
      Provider<ItemFetcher> clientProvider, Provider<BaseTask> configProvider,
      Provider<HashMap<String, KeyEnvelope>> mapProvider) {
    return new KeyEnvelopeLoaderFactory(contextProvider, executorProvider, storeProvider, clientProvider, configProvider, mapProvider);
  }
}
