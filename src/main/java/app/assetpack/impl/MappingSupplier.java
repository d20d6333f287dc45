/*
 * Each get fetches the asset storage from the delegate and builds a new ModuleStateProvider around
 * it, so nothing is cached here.
 */
package app.assetpack.impl;

import oblanex.service.Supplier;
import oblanex.service.ValueProvider;

public final class MappingSupplier implements Supplier {

  public final ValueProvider<AssetStorage> delegate;

  public MappingSupplier(ValueProvider<AssetStorage> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    AssetStorage files = delegate.get();
    return new ModuleStateProvider(files);
  }
}
