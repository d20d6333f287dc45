package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/** A providing class for the {@link Loader}. */
public final class ServiceFactory5 implements Factory {
  public final ValueProvider<Context> context;
  public final ValueProvider<EventDispatcher2> settings;
  public final ValueProvider<AdapterCache> storage;

  /**
   * Each call reads all three providers again and asks Preconditions.provideLoader for a fresh
   * result.
   */
  @Override
  public final Object get() {
    Loader provideLoader =
        Preconditions.provideLoader(context.get(), settings.get(), storage.get());
    // A null loader is rejected here instead of being returned.
    Preconditions.checkNotNull(provideLoader, "Cannot return null from a non-@Nullable @Provides"
        + " method");
    return (Loader) provideLoader;
  }

  public ServiceFactory5(ValueProvider<Context> contextProvider,
      ValueProvider<EventDispatcher2> settingsProvider, ValueProvider<AdapterCache> storageProvider) {
    context = contextProvider;
    settings = settingsProvider;
    storage = storageProvider;
  }
}
