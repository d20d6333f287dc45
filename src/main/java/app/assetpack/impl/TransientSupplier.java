/*
 * Each get returns a new Placeholder; nothing is cached or shared.
 */
package app.assetpack.impl;

import oblanex.service.Supplier;

public final class TransientSupplier implements Supplier {

  @Override
  public Object get() {
    return new Placeholder();
  }
}
