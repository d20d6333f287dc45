package app.ads.internal;

/**
 * Passes a first-party-renderer response on to the rest of the load.
 */
public final class FallbackFilter {
  public final ListenableFuture forward(ListenableFuture future) {
    return future;
  }
}
