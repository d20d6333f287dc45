/*
 * Implements Future by casting this object to DelegatingFuture and reading its delegate in every
 * method. A subclass that is not a DelegatingFuture therefore fails with a ClassCastException on
 * its first call.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Every call is forwarded to the delegate held by the DelegatingFuture subclass.
public abstract class ForwardingFuture<V> implements Future<V> {
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) { return ((DelegatingFuture) this).delegate.cancel(mayInterruptIfRunning); }
  
  @Override
  public V get() throws InterruptedException, ExecutionException { return (V) ((DelegatingFuture) this).delegate.get(); }
  
  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return (V) ((DelegatingFuture) this).delegate.get(timeout, unit); }
  
  @Override
  public boolean isCancelled() { return ((DelegatingFuture) this).delegate.isCancelled(); }
  
  @Override
  public boolean isDone() { return ((DelegatingFuture) this).delegate.isDone(); }
  
  /**
   * Returns the delegate's text, not a description of this wrapper.
   */
  @Override
  public String toString() { return ((DelegatingFuture) this).delegate.toString(); }
}
