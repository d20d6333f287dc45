/*
 * Provider that builds a new JsonResponseParser2 over the decoder from the injected provider on
 * each get. The ContextHolder argument is accepted but not stored or used.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides a {@link JsonParserAdapter} over the injected {@link JsonDecoder}. */
public final class NonNullProvider7 implements ValueProvider {
  public final ValueProvider<JsonDecoder> provider;

  public NonNullProvider7(ContextHolder m, ValueProvider<JsonDecoder> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    JsonResponseParser2 adapter = new JsonResponseParser2(provider.get());
    // Ensures get never returns null, failing with the given message instead.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
