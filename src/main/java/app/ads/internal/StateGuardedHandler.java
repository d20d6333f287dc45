/*
 * Under the client's lock, fails with INVALID_REQUEST unless the request type is 1 or 3; otherwise
 * it marks the client requested, connects, and returns the shared future.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Starts the request of the holder's {@link RemoteUrlClient} at most once and
 * returns its future.
 */
public final class StateGuardedHandler implements StreamSupplier {
  public final ResourceFetcher holder;

  public StateGuardedHandler(ResourceFetcher holder) {
    this.holder = holder;
  }

  @Override
  public ListenableFuture open(Callback2 url) {
    RemoteUrlClient cache = holder.cache;
    String connectionHandle = url.remoteUrl;

    synchronized (cache.lock) {
      if (cache.requestType != 1
          && cache.requestType != 3) {
        AdException2 response = new AdException2(ErrorCode.INVALID_REQUEST);
        return Preconditions.immediateFailedFuture(response);
      }

      // Only the first accepted call connects and records its URL, while later calls get the same
      // future and their URL is ignored.
      if (!cache.requested) {
        cache.requestType = 3;
        cache.requested = true;
        cache.remoteUrl = connectionHandle;
        cache.client.checkAvailabilityAndConnect();

        // Disconnects once the future settles, running on the completing thread.
        cache.future.settable.addListener(() -> cache.client.disconnect(),
            GassExecutors.directExecutor);
      }

      return cache.future;
    }
  }

}
