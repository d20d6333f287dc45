package app.ads.internal;

import java.util.Objects;

import app.ads.identity.AdIdProvider;

/** Wraps an AdIdProvider.Info in an IdentityHolder. */
public final class WrapFunction implements Transformer {

  public static final Transformer INSTANCE = new WrapFunction();

  @Override
  public Object apply(Object info) {
    // A null argument throws NullPointerException. The second IdentityHolder argument is always
    // null.
    return new IdentityHolder(
        Objects.requireNonNull((AdIdProvider.Info) info), null);
  }
}
