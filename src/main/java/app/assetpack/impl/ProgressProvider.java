/*
 * Supplies a new Bundle3 on each get call, built from a session store, asset storage and error
 * provider obtained from injected providers. The constructor only stores the providers, and
 * nothing is cached.
 */
package app.assetpack.impl;

import oblanex.service.ValueProvider;

// Builds a Bundle3 from the values of three other providers, each queried on every call.
public final class ProgressProvider implements ValueProvider {
  public final ValueProvider<SessionStore> firstSupplier;
  public final ValueProvider<AssetStorage> secondSupplier;
  public final ValueProvider<PackErrorProvider> thirdSupplier;

  public ProgressProvider(
      ValueProvider<SessionStore> firstSupplier,
      ValueProvider<AssetStorage> secondSupplier,
      ValueProvider<PackErrorProvider> thirdSupplier
  ) {
    this.firstSupplier = firstSupplier;
    this.secondSupplier = secondSupplier;
    this.thirdSupplier = thirdSupplier;
  }

  @Override
  public final Object get() {
    // The three providers are called in this fixed order, so any side effects of their get calls
    // happen in that order.
    Object value1 = this.firstSupplier.get();
    Object value2 = this.secondSupplier.get();
    Object value3 = this.thirdSupplier.get();
    // Each cast fails with ClassCastException if a provider returns an unexpected type.
    return new Bundle3((SessionStore) value1, (AssetStorage) value2, (PackErrorProvider) value3);
  }
}
