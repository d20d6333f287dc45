package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ResourceFetcher {

  public final ListeningExecutorService executor;
  public final RemoteUrlClient cache;
  public final LazyValue<ResourceStore> requestStore;

  /**
   * Opens the stream unless the key is restricted, then deserializes it on the executor.
   */
  public <RetT> ListenableFuture<RetT> fetchResource(
      ResourceRequest request,
      StreamSupplier<InputStream> primary,
      StreamSupplier<InputStream> fallback,
      AsyncFunction<InputStream, RetT> deserializer) {
    ListenableFuture<InputStream> streamFuture;
    String key = request.key;
    AppSettings settings = SignalsModule.instance.preferences;
    // A restricted key never reaches the primary supplier. It fails with INTERNAL_ERROR, and
    // because that failure is a Response it still goes to the fallback.
    if (settings.isRestricted(key)) {
      Response response = new Response(ErrorCode.INTERNAL_ERROR);
      streamFuture = Preconditions.immediateFailedFuture(response);
    } else {
      // ExecutionException failures from the primary are handed to UnwrapExecutionFunction on the
      // executor before deserializing.
      streamFuture = Futures.catching(primary.open(request), ExecutionException.class, UnwrapExecutionFunction.INSTANCE, executor);
    }
    ChainingFuture<InputStream> wrappedStream = ChainingFuture.wrap(streamFuture);
    ChainingFuture<RetT> transformedStream =
        wrappedStream.transform(
            deserializer, executor);
    // A Response failure is retried through the fallback supplier.
    return transformedStream.catchingWithFallback(
        Response.class, new ChainedTransform(this, fallback, request, deserializer), executor);
  }

  public ResourceFetcher(
      ListeningExecutorService executor,
      RemoteUrlClient cache,
      LazyValue<ResourceStore> requestStore) {
    this.executor = executor;
    this.cache = cache;
    this.requestStore = requestStore;
  }
}
