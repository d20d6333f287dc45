/*
 * Adapts a listenable future into a chaining future so the fluent chaining methods can be used on
 * it. Each overridden cancellation, listener, result, status and string call goes straight to the
 * wrapped delegate, which keeps all of the state.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture3<V> extends ChainingFuture<V> {

  public final ListenableFuture<V> delegate;

  public ForwardingFuture3(ListenableFuture<V> delegate) {
    // Throwing null raises a NullPointerException, so a null delegate is rejected at construction.
    if (delegate == null) {
      throw null;
    }
    this.delegate = delegate;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling cancels the delegate itself, so anyone else holding the delegate sees it
    // cancelled too.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
