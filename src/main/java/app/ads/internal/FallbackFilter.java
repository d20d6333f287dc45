package app.ads.internal;

/**
 * Passes a first-party-renderer response on to the rest of the load (an ad source renders it).
 */
public class FallbackFilter {
  public ListenableFuture forward(ListenableFuture future) {
    return future;
  }
}
