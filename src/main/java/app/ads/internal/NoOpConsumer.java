package app.ads.internal;

import ads.internal.settings.Callback;

/** A {@link Callback} that does nothing. */
public final class NoOpConsumer<T> implements Callback<T> {

  /**
   * Accepts any value, including null, and keeps no reference to it.
   */
  @Override
  public final void accept(T unused) {}
}
