/*
 * Builds an AdLoadProvider on each get() call from the executor service and Context that the two
 * stored providers return at that moment. Their values are not captured when the factory is
 * constructed.
 */
package app.ads.internal;

import android.content.Context;

/** A factory for {@link AdLoadProvider}. */
public final class AdLoadProviderFactory implements Factory<AdLoadProvider> {
  public final ValueProvider<ListeningExecutorService> adLoaderProvider;
  public final ValueProvider<Context> contextProvider;

  public AdLoadProviderFactory(
      ValueProvider<ListeningExecutorService> adLoaderProvider,
      ValueProvider<Context> contextProvider) {
    this.adLoaderProvider = adLoaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdLoadProvider get() {
    return new AdLoadProvider(adLoaderProvider.get(), contextProvider.get());
  }
}
