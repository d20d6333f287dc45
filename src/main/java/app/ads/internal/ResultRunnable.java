package app.ads.internal;

/** Hands the engine host to the dispatcher's owner (run on the main thread by ResultDispatcher). */
public final class ResultRunnable implements Runnable {
  public final ResultDispatcher dispatcher;
  public final EngineHost host;

  public ResultRunnable(ResultDispatcher dispatcher, EngineHost host) {
    this.dispatcher = dispatcher;
    this.host = host;
  }

  @Override
  public void run() {
    dispatcher.owner.onResult(host);
  }
}
