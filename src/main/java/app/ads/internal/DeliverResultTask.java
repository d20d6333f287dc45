package app.ads.internal;

public final class DeliverResultTask implements Runnable {
  public final InterstitialLoadCallback owner;
  public final ErrorInfo result;

  public DeliverResultTask(InterstitialLoadCallback owner, ErrorInfo result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    InterstitialLoadCallback owner = this.owner;
    ErrorInfo result = this.result;
    // Delivers the stored result to the loader's callback on whichever thread runs this task.
    owner.adLoader.callback.onResult(result);
  }
}
