/*
 * Factory that wraps the provider's SignalHolder in a new SetElement bound to the direct executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider10 implements Factory {
  public final ValueProvider<SignalHolder> provider;

  public NonNullProvider10(DependencyFactory3 factory, ValueProvider<SignalHolder> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A new SetElement is built on every call, using the direct executor.
    SignalHolder signalService = provider.get();
    SetElement loader =
        new SetElement<>(signalService, GassExecutors.directExecutor);

    Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
}
