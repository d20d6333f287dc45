/*
 * On each get(), takes the AdEventListener from its provider and returns a new SetElement pairing
 * it with GassExecutors.directExecutor, followed by a null check.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides the {@link AdEventListener} paired with the
 * direct executor. */
public final class ResultProvider2 implements ValueProvider {

  public final ValueProvider<AdEventListener> responseProvider;

  /**
   * The module parameter is not stored; only the listener provider is kept.
   */
  public ResultProvider2(AdEventModule module, ValueProvider<AdEventListener> response) {
    this.responseProvider = response;
  }

  @Override
  public final Object get() {
    return project(responseProvider.get());
  }

  private static SetElement project(AdEventListener response) {
    SetElement element = new SetElement<>(response,
                    GassExecutors.directExecutor);
    Preconditions.checkNotNull(element,
                  "Cannot return null from a non-@Nullable @Provides method");
    return element;
  }
}
