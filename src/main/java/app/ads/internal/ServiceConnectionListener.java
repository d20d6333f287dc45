package app.ads.internal;

/** Told by a WeakServiceConnection when its service disconnects; nothing in the tree implements it. */
public interface ServiceConnectionListener {
  void onDisconnected();
}
