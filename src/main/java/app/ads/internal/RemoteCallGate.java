package app.ads.internal;

import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Gate for calls to the remote ad service; calls are sent only while it is available. No remote
 * ad service exists here, so it stays unavailable.
 */
public final class RemoteCallGate {
  public static final Object lock = new Object();
  public static boolean available;

  /** The remote ad service's handle; none here. */
  public Remote remote;

  /** Sends a wrapped object to the remote ad service. */
  public interface Remote {
    void send(ObjectWrapper wrapper) throws RemoteException;
  }
}
