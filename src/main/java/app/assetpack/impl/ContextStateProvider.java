package app.assetpack.impl;

import android.content.Context;

import oblanex.service.ValueProvider;

/**
 * Supplies the local testing folder named in the app's manifest, or null when there is none.
 */
public final class ContextStateProvider implements ValueProvider<String> {
  public final ValueProvider<Context> contextProvider;

  public ContextStateProvider(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final String get() {
    return LocalTestingConfig.readTestingDir(contextProvider.get());
  }
}
