package app.ads.internal;

public final class OwnerNotifier implements Runnable {
  public final ListenerHolder owner;

  public OwnerNotifier(ListenerHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // A null listener is skipped; any other must be a AdVideoUnderlay.
    WindowListener listener = owner.listener;
    if (listener != null) ((AdVideoUnderlay) listener).refresh();
  }
}
