package app.assetpack.spec;

import android.content.Context;

import oblanex.service.ValueProvider;

/**
 * Builds the PackSpec of the app from the context provider.
 */
public final class PackStateSource implements ValueProvider<PackSpec> {
  public final ValueProvider<Context> contextProvider;

  public PackStateSource(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PackSpec get() {
    return new PackSpec(contextProvider.get());
  }
}
