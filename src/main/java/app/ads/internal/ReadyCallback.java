package app.ads.internal;

public interface ReadyCallback {
  /**
   * Takes no arguments, so no result or error reaches the callback.
   */
  void onReady();
}
