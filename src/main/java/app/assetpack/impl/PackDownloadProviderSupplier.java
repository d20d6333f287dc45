package app.assetpack.impl;

import oblanex.service.Supplier;

/**
 * Each get returns a new KeyRegistry, and nothing is cached.
 */
public final class PackDownloadProviderSupplier implements Supplier {

  @Override
  public Object get() {
    return new KeyRegistry();
  }
}
