/*
 * Factory whose get reads the current context, dispatcher and cache from its three providers on
 * every call. It passes them to Preconditions.provideLoader and returns the RequestExecutor3 that
 * call builds, after a non-null check.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/** A providing class for the {@link RequestExecutor3}. */
public final class ServiceFactory5 implements Factory {
  public final ValueProvider<Context> context;
  public final ValueProvider<EventDispatcher2> settings;
  public final ValueProvider<RequestCache> storage;

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are read in order: context, then
    // settings, then storage.
    RequestExecutor3 provideLoader =
        Preconditions.provideLoader(context.get(), settings.get(), storage.get());
    Preconditions.checkNotNull(provideLoader, "Cannot return null from a non-@Nullable @Provides"
        + " method");
    return (RequestExecutor3) provideLoader;
  }

  public ServiceFactory5(ValueProvider<Context> contextProvider,
      ValueProvider<EventDispatcher2> settingsProvider, ValueProvider<RequestCache> storageProvider) {
    context = contextProvider;
    settings = settingsProvider;
    storage = storageProvider;
  }
}
