/*
 * Builds a new Notifier on every get call. Storage and the key registry are resolved here, while
 * the chunk service and listener registry providers are wrapped by ProviderUtils.asDependency and
 * passed on unresolved.
 */
package app.assetpack.impl;

import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

public final class ProviderCombiner implements ValueProvider {
  public final ValueProvider<AssetStorage> storeProvider;

  public final ValueProvider<ChunkService> snapshotProvider;

  public final ValueProvider<ListenerRegistry> handlerProvider;

  public final ValueProvider<KeyRegistry> resultProvider;

  public ProviderCombiner(ValueProvider<AssetStorage> storeProvider, ValueProvider<ChunkService> snapshotProvider, ValueProvider<ListenerRegistry> handlerProvider, ValueProvider<KeyRegistry> resultProvider) {
    this.storeProvider = storeProvider;
    this.snapshotProvider = snapshotProvider;
    this.handlerProvider = handlerProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public final Object get() {
    // Whether Notifiers share a storage or registry instance depends only on what the providers
    // return.
    return new Notifier((AssetStorage) this.storeProvider.get(), ProviderUtils.asDependency(this.snapshotProvider), ProviderUtils.asDependency(this.handlerProvider), (KeyRegistry) this.resultProvider.get());
  }
}
