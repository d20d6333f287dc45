package app.assetpack.impl;

import oblanex.service.Supplier;

public final class MappingSupplier implements Supplier {

  public final Supplier<AssetPackConfig> delegate;

  public MappingSupplier(Supplier<AssetPackConfig> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // The delegate is queried on every get, so each provider receives the config current at that
    // moment.
    AssetPackConfig files = delegate.get();
    return new ModuleStateProvider(files);
  }
}
