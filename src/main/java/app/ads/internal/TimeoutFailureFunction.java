package app.ads.internal;

/** Turns a timeout into a failed future carrying a network error. */
public final class TimeoutFailureFunction implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new TimeoutFailureFunction();

  @Override
  public final ListenableFuture apply(Object x) {
    ErrorCodeException exception = new ErrorCodeException(ErrorCode.NETWORK_ERROR);
    return new CompletedFuture.Failed<>(exception);
  }
}
