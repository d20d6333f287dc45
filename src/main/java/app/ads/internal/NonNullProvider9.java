package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides a new {@link NonNullValue}. */
public final class NonNullProvider9 implements ValueProvider {

  @Override
  public final Object get() {
    return provideNonNull();
  }

  public static NonNullValue provideNonNull() {
    NonNullValue result = new NonNullValue();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
