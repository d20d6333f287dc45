package app.ads.internal;

/** Takes the engine host a ResultDispatcher hands it on the main thread; nothing in the tree implements it. */
public interface ResultOwner {
  void onResult(EngineHost host);
}
