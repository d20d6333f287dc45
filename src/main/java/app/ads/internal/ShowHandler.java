package app.ads.internal;

/** What a ShowTask shows. */
public interface ShowHandler {
  void show();

  static void show(ShowHandler handler) {
    handler.show();
  }
}
