/*
 * On each get(), takes the AdStateHolder from the injected provider and wraps it in a new
 * SetElement paired with GassExecutors.directExecutor. The module argument is accepted but not
 * stored.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the {@link AdStateHolder} paired with the direct executor.
 */
public final class ObjectProvider implements ValueProvider {

  public final ValueProvider<AdStateHolder> objectProvider;

  public ObjectProvider(AdStateModule module, ValueProvider<AdStateHolder> object) {
    this.objectProvider = object;
  }

  @Override
  public final Object get() {
    return project(objectProvider.get());
  }

  private static SetElement project(AdStateHolder raw) {
    SetElement element = new SetElement<>(raw,
                    GassExecutors.directExecutor);
    Preconditions.checkNotNull(element,
                  "Cannot return null from a non-@Nullable @Provides method");
    return element;
  }
}
