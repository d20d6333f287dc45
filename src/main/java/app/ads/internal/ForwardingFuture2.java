package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that forwards to a delegate and is described by a name.
 *
 * @param <E> The type of the attached value
 * @param <V> The result type returned by this Future.
 */
public final class ForwardingFuture2<E, V> implements ListenableFuture<V> {

  public final E value;
  public final String description;
  /**
   * Every Future method forwards here; the wrapper keeps no completion or cancellation state of
   * its own.
   */
  public final ListenableFuture<V> delegate;

  public ForwardingFuture2(E value, String description, ListenableFuture<V> future) {
    this.value = value;
    this.description = description;
    this.delegate = future;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final String toString() {
    return description + "@" + System.identityHashCode(this);
  }
}
