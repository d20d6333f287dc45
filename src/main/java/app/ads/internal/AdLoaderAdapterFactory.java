/*
 * Builds a new AdLoaderAdapter on each get() call from the context and LoaderFactory its two
 * providers hold at that moment, and caches nothing between calls.
 */
package app.ads.internal;

import android.content.Context;

public final class AdLoaderAdapterFactory implements Factory {
  public final ValueProvider<Context> contextProvider;

  /**
   * Supplies the LoaderFactory passed as the adapter's second constructor argument.
   */
  public final ValueProvider<LoaderFactory> clickTrackerProvider;

  public AdLoaderAdapterFactory(ValueProvider<Context> contextProvider,
      ValueProvider<LoaderFactory> clickTrackerProvider) {
    this.contextProvider = contextProvider;
    this.clickTrackerProvider = clickTrackerProvider;
  }

  @Override
  public Object get() {
    AdLoaderAdapter instance = new AdLoaderAdapter(contextProvider.get(), clickTrackerProvider.get());
    return instance;
  }
}
