package app.ads.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.util.Preconditions;

/**
 * Runs a request through the fetcher, optionally bounded by a timeout, and attaches the result
 * callbacks.
 */
public abstract class RequestPipeline implements AsyncFunction {

  public final AdLoadListener tracker;

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    Callback2 request = (Callback2) input;
    // The request is recorded before the fetch starts.
    tracker.execute(request);
    // Every subclass must be an HttpErrorHandler, or this cast throws ClassCastException.
    HttpErrorHandler requestPipeline = (HttpErrorHandler) this;
    ListenableFuture fetchedResponse =
        Futures.transform(
            requestPipeline.fetcher.load(request),
            new StreamReaderFactory(requestPipeline),
            requestPipeline.responseStore);
    // Both flags are read on every call. When timeouts are on, a TimeoutException after
    // timeoutSeconds (5 means five seconds) is converted by TimeoutFailureFunction.
    ListenableFuture timeoutResponse =
        AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.timeoutEnabled).booleanValue()
            ? Futures.catching(
            Preconditions.withTimeout(
                fetchedResponse,
                AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.timeoutSeconds).intValue(),
                TimeUnit.SECONDS,
                requestPipeline.scheduler),
            TimeoutException.class,
            TimeoutFailureFunction.INSTANCE,
            GassExecutors.directExecutor)
            : fetchedResponse;
    // Both listeners run on the direct executor, in the completing thread, and they see the
    // timeout-wrapped result rather than the raw fetch.
    timeoutResponse.addListener(
        new FutureCallbackRunnable<>(timeoutResponse, new RetryDelayCallback(requestPipeline)),
        GassExecutors.directExecutor);
    timeoutResponse.addListener(
        new FutureCallbackRunnable<>(timeoutResponse, new SuccessCallbackAdapter(this)),
        GassExecutors.directExecutor);
    return timeoutResponse;
  }

  public RequestPipeline(AdLoadListener tracker) {
    this.tracker = tracker;
  }
}
