package app.ads.internal;

import android.content.Context;

/** A factory for {@link AdLoadProvider}. */
public final class AdLoadProviderFactory implements Factory<AdLoadProvider> {
  public final Provider<AdLoader2> adLoaderProvider;
  public final Provider<Context> contextProvider;

  public AdLoadProviderFactory(
      Provider<AdLoader2> adLoaderProvider,
      Provider<Context> contextProvider) {
    this.adLoaderProvider = adLoaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdLoadProvider get() {
    return new AdLoadProvider(adLoaderProvider.get(), contextProvider.get());
  }
}
