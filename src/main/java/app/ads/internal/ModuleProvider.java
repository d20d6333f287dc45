/*
 * Supplies a new LocationClientImpl on every get, after requiring that the module has a parent.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ModuleProvider implements Factory {
  public final ModuleSource module;

  public static LocationClient provideNonNullValue(ModuleSource module) {
    // A null parent raises NullPointerException through throw null before any client is built.
    if ((AdsModule) module.parent == null) {
      throw null;
    }
    LocationClientImpl locationClient = new LocationClientImpl();
    Preconditions.checkNotNull(locationClient, "Cannot return null from a non-@Nullable @Provides method");
    return (LocationClient) locationClient;
  }

  public ModuleProvider(ModuleSource module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return provideNonNullValue(module);
  }
}
