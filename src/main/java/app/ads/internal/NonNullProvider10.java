package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider10 implements Factory {
  public final DependencyProvider<SignalHolder> provider;

  public NonNullProvider10(DependencyFactory3 factory, DependencyProvider<SignalHolder> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A new Holder3 is built on every call, using the direct executor.
    SignalHolder signalService = provider.get();
    Holder3 loader =
        new Holder3<>(signalService, GassExecutors.directExecutor);

    Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
}
