/*
 * Creates a new KeyEnvelopeLoader on each get() call from six providers covering context,
 * executor, store, fetcher, task and a map of envelopes by string key. Providers are read in
 * constructor order at call time, so each loader gets whatever they return then. The static create
 * method gives the same result as calling the constructor directly.
 */
package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class KeyEnvelopeLoaderFactory implements Factory {
  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<Executor> executorProvider;

  public final ValueProvider<Store> storeProvider;

  public final ValueProvider<ItemFetcher> clientProvider;

  public final ValueProvider<BaseTask> configProvider;

  /**
   * Supplies the HashMap of KeyEnvelope values by string key that becomes the loader's last
   * constructor argument.
   */
  public final ValueProvider<HashMap<String, KeyEnvelope>> mapProvider;

  public KeyEnvelopeLoaderFactory(ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<Store> storeProvider, ValueProvider<ItemFetcher> clientProvider,
      ValueProvider<BaseTask> configProvider, ValueProvider<HashMap<String, KeyEnvelope>> mapProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    // Reading the providers here rather than in the constructor means the instances are resolved
    // per call, not fixed when the factory is built.
    KeyEnvelopeLoader instance = new KeyEnvelopeLoader(contextProvider.get(), executorProvider.get(), storeProvider.get(), clientProvider.get(), configProvider.get(), mapProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the arguments must be given in the same order.
   */
  public static KeyEnvelopeLoaderFactory create(ValueProvider<Context> contextProvider,
      ValueProvider<Executor> executorProvider, ValueProvider<Store> storeProvider,
      ValueProvider<ItemFetcher> clientProvider, ValueProvider<BaseTask> configProvider,
      ValueProvider<HashMap<String, KeyEnvelope>> mapProvider) {
    return new KeyEnvelopeLoaderFactory(contextProvider, executorProvider, storeProvider, clientProvider, configProvider, mapProvider);
  }
}
