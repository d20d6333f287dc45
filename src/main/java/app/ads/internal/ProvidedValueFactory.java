/*
 * Factory that takes a ServiceHolder3 from its provider on each get() and returns the
 * AdSettingsStore held in its listener field.
 */
package app.ads.internal;

import ads.internal.settings.AdSettingsStore;
import app.ads.util.Preconditions;

public final class ProvidedValueFactory implements Factory {

  public final ContextModule module;
  public final ValueProvider<ServiceHolder3> provider;

  public ProvidedValueFactory(ContextModule module, ValueProvider<ServiceHolder3> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Static, so the value can be unwrapped without a factory instance; the listener goes through a
   * not-null precondition before it is returned.
   */
  public static AdSettingsStore unwrapNonNull(ServiceHolder3 provided) {
    AdSettingsStore unwrapped = provided.listener;
    Preconditions.checkNotNull(unwrapped, "Cannot return null from a non-@Nullable @Provides method");
    return (AdSettingsStore) unwrapped;
  }

  @Override
  public final Object get() {
    return unwrapNonNull(provider.get());
  }

}
