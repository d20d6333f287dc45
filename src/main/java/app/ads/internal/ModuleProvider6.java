/*
 * Builds a ContextPair from an AdContext and a ListeningExecutorService, reading both from their
 * providers again each time get is called.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ModuleProvider6
    implements ValueProvider {
  public final ValueProvider<AdContext> contextProvider;
  public final ValueProvider<ListeningExecutorService> settingsProvider;

  public ModuleProvider6(ValueProvider<AdContext> contextProvider,
      ValueProvider<ListeningExecutorService> settingsProvider) {
    this. contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so any caching depends on the providers themselves.
    AdContext contextProvider = this. contextProvider.get();
    final ListeningExecutorService settingsProvider = this.settingsProvider.get();
    ContextPair result =
        new ContextPair<>(contextProvider, settingsProvider);
    // The pair is built with new just above, so it cannot be null and this check does not throw.
    Preconditions.checkNotNull(result,   "Cannot return null from a non-@Nullable @Provides method");
    return (ContextPair) result;
  }
}
