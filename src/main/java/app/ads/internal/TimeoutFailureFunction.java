package app.ads.internal;

import app.ads.util.Preconditions;

/** Turns a timeout into a failed future carrying a network error. */
public final class TimeoutFailureFunction implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new TimeoutFailureFunction();

  @Override
  public final ListenableFuture apply(Object x) {
    AdException2 exception = new AdException2(ErrorCode.NETWORK_ERROR);
    return Preconditions.immediateFailedFuture(exception);
  }
}
