/*
 * On each get(), wraps the source type from its provider in a new SetElement paired with a direct
 * executor; the module argument is not kept. The null check cannot fail, since the element was
 * just created.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class TypedProvider implements ValueProvider {
  public final ValueProvider<AdSourceType> source;

  public TypedProvider(AdSourceModule module, ValueProvider<AdSourceType> source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    AdSourceType sourceType = source.get();
    SetElement<AdSourceType> pair = new SetElement<>(sourceType, GassExecutors.directExecutor);
    Preconditions.checkNotNull(pair, "Cannot return null from a non-@Nullable @Provides method");
    return pair;
  }
}
