package app.assetpack.impl;

import oblanex.service.ValueProvider;

/**
 * Builds a new Listener on the pack storage on each get().
 */
public final class StateStorageProvider implements ValueProvider<Listener> {
  public final ValueProvider<AssetStorage> storeProvider;

  public StateStorageProvider(ValueProvider<AssetStorage> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final Listener get() {
    return new Listener(storeProvider.get());
  }
}
