/*
 * Builds a new SetElement from the current ElementSource and Executor on each get() call. It is
 * passed through Preconditions.checkNotNull, with the message used for non-nullable provided
 * values, before being returned.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class Holder3Provider implements Factory<SetElement> {
  public final ValueProvider<ElementSource> provider;
  public final ValueProvider<Executor > executor;

  public Holder3Provider(ValueProvider<ElementSource > provider,
      ValueProvider<Executor > executor) {
    this.provider = provider;
    this.executor = executor;
  }

  @Override
  public SetElement get() {
    ElementSource source = provider.get();
    Executor exec = executor.get();
    SetElement holder = new SetElement<>(source, exec);
    Preconditions.checkNotNull(
        holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
