/*
 * Returns the second member of its DependencyPair, read anew on every get.
 */
package app.ads.internal;

public final class SupplierOfOwnerField implements Factory {
  public final DependencyPair owner;

  @Override
  public final Object get() {
    return owner.second;
  }

  public SupplierOfOwnerField(DependencyPair owner) {
    this.owner = owner;
  }
}
