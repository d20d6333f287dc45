package app.assetpack.impl;

/**
 * Shared supplier. Each get returns a new KeyRegistry.
 */
public final class SupplierHolder {

  public static final PackDownloadProviderSupplier HANDLER_SUPPLIER =
      new PackDownloadProviderSupplier();
}
