package app.ads.internal;

import app.ads.util.Preconditions;

// Submits a load task for each request while holding the queue's lock.
public final class AdRequestRunner implements AsyncFunction {
  public final AdLoadQueue owner;

  public AdRequestRunner(AdLoadQueue owner) {
    this.owner = owner;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    LoadedAd adRequest = (LoadedAd) o;
    synchronized (owner) {
      return Preconditions.submit(new PrefetchTask(adRequest, owner.currentRequest));
    }
  }
}
