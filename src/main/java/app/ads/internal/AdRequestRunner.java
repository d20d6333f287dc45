package app.ads.internal;

import app.ads.util.Preconditions;

// Submits a load task for each request while holding the queue's lock.
public final class AdRequestRunner implements Transformer {
  public final AdLoadQueue owner;

  public AdRequestRunner(AdLoadQueue owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture invoke(Object o) {
    AdRequest adRequest = (AdRequest) o;
    synchronized (owner) {
      return Preconditions.submit(new LoadTask<>(adRequest, owner.currentRequest));
    }
  }
}
