/*
 * Supplies GassExecutors.cachedExecutor, failing through checkNotNull rather than returning null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NonNullProvider3 implements ValueProvider {
  public static ListeningExecutorService provideValue() {
    ListeningExecutorService v = GassExecutors.cachedExecutor;
    Preconditions.checkNotNull(
        v, "Cannot return null from a non-@Nullable @Provides method");
    return v;
  }

  @Override
  public Object get() {
    return provideValue();
  }
}
