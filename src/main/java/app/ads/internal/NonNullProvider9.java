/*
 * Provider that returns a new DefaultClock on every call to get, passing it through a not-null
 * check first.
 */
package app.ads.internal;

import app.ads.util.DefaultClock;
import app.ads.util.Preconditions;

/** Provides a new {@link DefaultClock}. */
public final class NonNullProvider9 implements ValueProvider {

  @Override
  public final Object get() {
    return provideNonNull();
  }

  public static DefaultClock provideNonNull() {
    DefaultClock result = new DefaultClock();
    // A just-constructed object is never null, so this check cannot fail here.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
