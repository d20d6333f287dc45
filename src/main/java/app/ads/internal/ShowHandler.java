package app.ads.internal;

/** What a ShowTask shows; nothing in the tree implements it. */
public interface ShowHandler {
  void show();

  static void show(ShowHandler handler) {
    handler.show();
  }
}
