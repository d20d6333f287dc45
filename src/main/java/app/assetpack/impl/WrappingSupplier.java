package app.assetpack.impl;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.Supplier;

public final class WrappingSupplier implements Supplier {

  public final Supplier<AssetPack> delegate;

  public WrappingSupplier(Supplier<AssetPack> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // Runs on every get, so each call wraps the delegate anew before building the
    // PackErrorProvider.
    DependencyProvider internalProvider = ProviderUtils.createDependency(delegate);
    return new PackErrorProvider(internalProvider);
  }
}
