package app.ads.internal;

/**
 * Tells the owner's listener, if there is one, that the session has ended and closes it.
 */
public final class ListenerNotifier3 implements Runnable {
  public final ListenerHolder owner;

  @Override
  public final void run() {
    // With no listener, run does nothing. Any listener must be a AdVideoUnderlay, or the casts throw
    // ClassCastException.
    WindowListener window = this.owner.listener;
    if (window != null) {
      ((AdVideoUnderlay) window).dispatchEvent("ended");
      ((AdVideoUnderlay) window).close();
    }
  }

  public ListenerNotifier3(ListenerHolder owner) {
    this.owner = owner;
  }
}
