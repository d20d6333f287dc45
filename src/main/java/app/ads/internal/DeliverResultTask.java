package app.ads.internal;

public final class DeliverResultTask implements Runnable {
  public final InterstitialLoadCallback owner;
  public final AdResponseParcel result;

  public DeliverResultTask(InterstitialLoadCallback owner, AdResponseParcel result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    InterstitialLoadCallback owner = this.owner;
    AdResponseParcel result = this.result;
    // Delivers the stored error to the loader's remote-listener holder on whichever thread runs
    // this task.
    owner.loader.signalsSource.onResult(result);
  }
}
