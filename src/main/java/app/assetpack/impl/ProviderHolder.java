/*
 * Holds one shared TransientSupplier instance in a static constant.
 */
package app.assetpack.impl;

public final class ProviderHolder {

  public static final TransientSupplier TRANSIENT_SUPPLIER = new TransientSupplier();
}
