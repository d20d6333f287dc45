/*
 * Turns an error into a reported failure: apply hands the error to the delegate's onFailure, then
 * returns an already-completed future holding null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class FailureHandler implements AsyncFunction {
   public final ResultCallback delegate;

   public FailureHandler(ResultCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ListenableFuture apply(Object error) {
      // The input must be a Throwable, because any other object fails this cast.
      this.delegate.onFailure((Throwable) error);
      return Preconditions.immediateFuture((Object)null);
   }
}
