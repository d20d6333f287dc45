/*
 * Recovers from a failed input future whose error matches the given exception type by running an
 * asynchronous fallback. doFallback applies the function to the throwable, and setResult makes
 * this future follow the future it returns.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ExceptionFallbackFuture<V, X extends Throwable> extends FutureFallbackBase {
  public ExceptionFallbackFuture(ListenableFuture<? extends V> inputFuture, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback) { super(inputFuture, exceptionType, fallback); }
  
  @Override
  public final Object doFallback(Object fallback, Throwable throwable) throws Exception {
    AsyncFunction asyncFunction = (AsyncFunction)fallback;
    ListenableFuture listenableFuture = asyncFunction.apply(throwable);
    // The function's result is checked for null, and the error message names the function.
    Preconditions.checkNonNullResult(listenableFuture, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
    return listenableFuture;
  }
  
  @Override
  public final void setResult(Object future) { setFuture((ListenableFuture)future); }
}
