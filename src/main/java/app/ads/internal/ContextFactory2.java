package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * Wraps the provider's context in a new ContextValue on every get, with no caching.
 */
public final class ContextFactory2 implements Factory {

  public final ValueProvider<Context> contextProvider;

  public ContextFactory2(ValueProvider<Context> provider) {
    this.contextProvider = provider;
  }

  // Creates the ContextValue for the given context and checks that it is not null.
  public static ContextValue provideContext(Context context) {
    ContextValue value = new ContextValue(context);
    // Fails here rather than handing a null value to callers.
    Preconditions.checkNotNull(
            value,
            "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public final Object get() {
    return provideContext(contextProvider.get());
  }
}
