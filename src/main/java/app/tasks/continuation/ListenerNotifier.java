/*
 * Runnable that calls the notifier's cancellation listener, if one is set, while holding the
 * notifier's lock.
 */
package app.tasks.continuation;

public final class ListenerNotifier implements Runnable {
  public final CancellationNotifier notifier;

  public ListenerNotifier(CancellationNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public final void run() {
    synchronized (notifier.lock) {
      if (notifier.listener != null) {
        notifier.listener.onCanceled();
      }
    }
  }
}
