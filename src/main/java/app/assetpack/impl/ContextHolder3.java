package app.assetpack.impl;

import android.content.Context;
import oblanex.service.ValueProvider;

public final class ContextHolder3 implements ValueProvider {
  public final ValueProvider<Context> contextSource;
  public final ValueProvider<KeyRegistry> responseSource;

  public ContextHolder3(ValueProvider<Context> contextSource,
      ValueProvider<KeyRegistry> responseSource) {
    this.contextSource = contextSource;
    this.responseSource = responseSource;
  }

  @Override
  public final Object get() {
    // contextSource must be a ContextSupplier; any other ValueProvider makes this cast throw
    // ClassCastException. Each call builds a new AssetPackDownloader.
    Context context = ((ContextSupplier) contextSource).get();
    return new AssetPackDownloader(context, responseSource.get());
  }
}
