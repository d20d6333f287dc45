/*
 * Factory that, on each get call, wraps the listener from its provider in a new SetElement paired
 * with the shared lightweight executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class BindingProvider implements Factory {
  public final ValueProvider<AdEventListener> provider;

  public BindingProvider(ViewHolder module, ValueProvider<AdEventListener> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    SetElement holder = new SetElement<>(provider.get(), GassExecutors.lightweightExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
