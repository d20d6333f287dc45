/*
 * Walks a ListenerForwarder chain up to its root and tells the root's video listener that the ad
 * started. RemoteException from that call is logged, not thrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

public final class RemoteCallConsumer implements Consumer {

  /**
   * The consumer holds no state, so one shared instance serves every caller.
   */
  public static final Consumer INSTANCE = new RemoteCallConsumer();

  @Override
  public final void accept(Object object) {
    ListenerForwarder parentForwarder = (ListenerForwarder) object;
    // The loop stops only at a forwarder with no parent, so the chain must be free of cycles.
    while (true) {
      ListenerForwarder parent = parentForwarder.parent;
      if (parent == null) {
        break;
      }
      parentForwarder = parent;
    }
    Object videoListener = parentForwarder.videoListenerRef.get();
    // A null listener means nothing is registered at the root, and the call is skipped.
    if (videoListener != null) {
      try {
        InstreamCallback listener = (InstreamCallback) videoListener;
        listener.onAdStart();
      } catch (RemoteException e) {
        Preconditions.logError("#007 Could not call remote method.", e);
      }
    }
  }
}
