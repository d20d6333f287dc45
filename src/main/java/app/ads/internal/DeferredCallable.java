/*
 * Runs a Callable and passes its outcome to a TaskFuture. compute calls the callable, finish sets
 * the future's value on success or its exception on failure, and isDone reports the future's
 * state.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class DeferredCallable extends AbstractFutureBase {
  public final Callable callable;
  
  public final TaskFuture future;
  
  public DeferredCallable(TaskFuture future, Callable callable) {
    this.future = future;
    if (callable != null) {
      this.callable = callable;
      return;
    } 
    // A null callable is rejected here by throwing a NullPointerException.
    throw null;
  }
  
  @Override
  public final Object compute() throws Exception { return this.callable.call(); }
  
  @Override
  public final void finish(Object result, Throwable throwable) {
    // A null throwable means success, so a null result is still set as the value.
    if (throwable == null) {
      this.future.set(result);
      return;
    } 
    this.future.setException(throwable);
  }
  
  @Override
  public final boolean isDone() { return this.future.isDone(); }
  
  @Override
  public final String toPendingString() { return this.callable.toString(); }
}
