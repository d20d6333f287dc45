/*
 * Each get converts the ChunkService value provider with ProviderUtils.asDependency and returns a
 * new PackErrorProvider built on the result; this class caches nothing.
 */
package app.assetpack.impl;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.Supplier;
import oblanex.service.ValueProvider;

public final class WrappingSupplier implements Supplier {

  public final ValueProvider<ChunkService> delegate;

  public WrappingSupplier(ValueProvider<ChunkService> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    DependencyProvider internalProvider = ProviderUtils.asDependency(delegate);
    return new PackErrorProvider(internalProvider);
  }
}
