package app.ads.internal;

/** Told by a WeakServiceConnection when its service disconnects. */
public interface ServiceConnectionListener {
  void onDisconnected();
}
