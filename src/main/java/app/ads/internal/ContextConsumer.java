package app.ads.internal;

/** Passes the held {@link AdInfo} to the {@link Cancellable} it receives. */
public final class ContextConsumer implements Consumer {

  public final AdInfo info;

  public ContextConsumer(AdInfo info) {
    this.info = info;
  }

  @Override
  public void accept(Object o) {
    AdInfo info = this.info;
    // The argument must be a Cancellable, or the cast throws.
    Cancellable canceller = (Cancellable) o;
    canceller.onEvent(info);
  }
}
