/*
 * Fetches a remote resource as an input stream and turns it into a result with an asynchronous
 * deserializer. The primary stream supplier is tried first, and any AdException2 failure in the
 * chain goes to a fallback transform. The executor runs the error handling, deserialization and
 * fallback steps. The cache and request store are held as fields, and the fallback transform
 * receives this fetcher.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ResourceFetcher {

  public final ListeningExecutorService executor;
  public final RemoteUrlClient cache;
  public final LazyValue<CacheStore> requestStore;

  public <RetT> ListenableFuture<RetT> fetchResource(
      Callback2 request,
      StreamSupplier<InputStream> primary,
      StreamSupplier<InputStream> fallback,
      AsyncFunction<InputStream, RetT> deserializer) {
    ListenableFuture<InputStream> streamFuture;
    String key = request.remoteUrl;
    AppSettings settings = SignalsModule.instance.preferences;
    // A restricted key never reaches the primary supplier. It fails with INTERNAL_ERROR, and
    // because that failure is an AdException2 it still goes to the fallback.
    if (settings.isBlocked(key)) {
      AdException2 response = new AdException2(ErrorCode.INTERNAL_ERROR);
      streamFuture = Preconditions.immediateFailedFuture(response);
    } else {
      // ExecutionException failures from the primary supplier pass through UnwrapExecutionFunction
      // on the executor before deserialization is attempted.
      streamFuture = Futures.catching(primary.open(request), ExecutionException.class, UnwrapExecutionFunction.INSTANCE, executor);
    }
    ChainingFuture<InputStream> wrappedStream = ChainingFuture.wrap(streamFuture);
    // The AdException2 catch is attached after this transform, so deserializer failures of that
    // type also reach the fallback.
    ChainingFuture<RetT> transformedStream =
        wrappedStream.transformAsync(
            deserializer, executor);
    // An AdException2 failure is retried through the fallback supplier.
    return transformedStream.catchingAsync(
        AdException2.class, new ChainedTransform(this, fallback, request, deserializer), executor);
  }

  public ResourceFetcher(
      ListeningExecutorService executor,
      RemoteUrlClient cache,
      LazyValue<CacheStore> requestStore) {
    this.executor = executor;
    this.cache = cache;
    this.requestStore = requestStore;
  }
}
