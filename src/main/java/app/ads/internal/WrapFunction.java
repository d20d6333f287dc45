package app.ads.internal;

import java.util.Objects;

import app.ads.google.play.client.identifier.AdIdProvider;

/** Wraps an AdIdProvider.IdInfo in an AndroidIdInfo. */
public final class WrapFunction implements Transformer {

  public static final Transformer INSTANCE = new WrapFunction();

  @Override
  public Object apply(Object info) {
    // A null argument throws NullPointerException. The second AndroidIdInfo argument is always
    // null.
    return new AndroidIdInfo(
        Objects.requireNonNull((AdIdProvider.IdInfo) info), null);
  }
}
