package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Starts the request of the holder's {@link RemoteUrlClient} at most once and
 * returns its future.
 */
public final class StateGuardedHandler implements RequestHandler {
  public final ResourceFetcher holder;

  public StateGuardedHandler(ResourceFetcher holder) {
    this.holder = holder;
  }

  @Override
  public ListenableFuture handle(Callback2 url) {
    RemoteUrlClient cache = holder.cache;
    String connectionHandle = url.remoteUrl;

    synchronized (cache.lock) {
      if (cache.requestType != 1
          && cache.requestType != 3) {
        AdException2 response = new AdException2(ErrorCode.INVALID_REQUEST);
        return Preconditions.immediateFuture(response);
      }

      if (!cache.requested) {
        cache.requestType = 3;
        cache.requested = true;
        cache.remoteUrl = connectionHandle;
        cache.action.perform();

        cache.future.settable.addListener(() -> cache.connect(),
            GassExecutors.DIRECT_EXECUTOR);
      }

      return cache.future;
    }
  }

}
