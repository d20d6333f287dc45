/*
 * Async step that casts its input to String, wraps it in a MessageBundleWriter and returns an
 * already-completed future; an input that is not a String throws ClassCastException. One stateless
 * shared instance serves all callers.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class SignalStringFunction implements AsyncFunction {

  public static final AsyncFunction instance = new SignalStringFunction();

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    return Preconditions.immediateFuture(new MessageBundleWriter((String) input));
  }

}
