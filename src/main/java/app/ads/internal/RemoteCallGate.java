package app.ads.internal;

/**
 * Gate for calls to the remote ad service; calls are sent only while it is available. No remote
 * ad service exists here, so it stays unavailable.
 */
public final class RemoteCallGate {
  public static final Object lock = new Object();
  public static boolean available;
}
