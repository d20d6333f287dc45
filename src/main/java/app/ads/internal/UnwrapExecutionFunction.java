/*
 * Turns an ExecutionException into a failed future carrying its cause.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.ExecutionException;

public final class UnwrapExecutionFunction implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new UnwrapExecutionFunction();

  @Override
  public final ListenableFuture apply(Object x) {
    // Any input that is not an ExecutionException fails this cast with a ClassCastException.
    return Preconditions.immediateFailedFuture(((ExecutionException) x).getCause());
  }
}
