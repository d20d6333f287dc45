package app.ads.internal;

/** Takes the engine host a ResultDispatcher hands it on the main thread. */
public interface ResultOwner {
  void onResult(EngineHost host);
}
