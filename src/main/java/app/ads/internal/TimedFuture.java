/*
 * A ChainingFuture that is also a ListenableFuture. Its timed get only forwards to the parent and
 * is final, so subclasses cannot change it.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedFuture<V> extends ChainingFuture<V> implements ListenableFuture<V> {
  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return super.get(timeout, unit);
  }
}
