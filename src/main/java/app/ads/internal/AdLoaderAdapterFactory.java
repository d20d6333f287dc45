package app.ads.internal;

import android.content.Context;

public final class AdLoaderAdapterFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<ClickTracker> clickTrackerProvider;

  public AdLoaderAdapterFactory(Provider<Context> contextProvider,
      Provider<ClickTracker> clickTrackerProvider) {
    this.contextProvider = contextProvider;
    this.clickTrackerProvider = clickTrackerProvider;
  }

  @Override
  public Object get() {
    AdLoaderAdapter instance = new AdLoaderAdapter(contextProvider.get(), clickTrackerProvider.get());
    return instance;
  }
}
