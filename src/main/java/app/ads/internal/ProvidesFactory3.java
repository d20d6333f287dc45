/*
 * Factory that, on each get call, pairs the state listener from its provider with the shared
 * lightweight executor in a new SetElement.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidesFactory3 implements Factory {
  public final ValueProvider<AdStateListener> provider;

  public ProvidesFactory3(StateModule module, ValueProvider<AdStateListener> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    SetElement holder = new SetElement<>(provider.get(), GassExecutors.lightweightExecutor);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
