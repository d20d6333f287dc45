package app.assetpack.impl;

import app.assetpack.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Runnable to notify a snapshot to the listeners in the specific registry.
 */
public final class ListenerNotifier implements Runnable {

  public final ListenerRegistry registry;
  public final UpdateInfo info;

  /**
   * Constructs a new ListenerNotifier.
   */
  public ListenerNotifier(ListenerRegistry registry, UpdateInfo info) {
    this.registry = registry;
    this.info = info;
  }

  /**
   * Execute the actual notification of the snapshot.
   */
  @Override
  public void run() {
    // Listeners run while the registry lock is held. The lock is reentrant and iteration uses a
    // copy, so a listener may add or remove listeners without breaking the loop.
    synchronized (registry) {
      Iterator<StateUpdatedListener> listenerIterator =
          new HashSet<>(registry.listeners).iterator();
      while (listenerIterator.hasNext()) {
        StateUpdatedListener listener = listenerIterator.next();
        listener.onStateUpdate(info);
      }
    }
  }
}
