/*
 * Immutable step-by-step builder over a ListenableFuture pipeline. Each step (timeout, transform,
 * catching, chainTo) returns a new instance that keeps the same executor holder, value, name,
 * trigger future and listener list but wraps a new result future. build wraps the final result in
 * a ForwardingFuture2 and registers it with the holder's request queue. It then attaches a
 * dispatch task to the trigger future and a callback runnable to the result, both on the direct
 * executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture<O>
{
  public final String name;
  public final Object value;
  public final ListenableFuture<?> future;
  public final TaskBuilder executorHolder;
  public final ListenableFuture<O> listener;
  public final List<ListenableFuture<?>> listeners;


  public ChainedFuture(TaskBuilder executorHolder, Object value, ListenableFuture future, List listeners, ListenableFuture source)
  {
   this(executorHolder, value, null, future, listeners, source);
  }

  
  public ChainedFuture(TaskBuilder executorHolder, Object value, String name, ListenableFuture future, List listeners, ListenableFuture source)
  {
    this.executorHolder = executorHolder;
    this.value = value;
    this.name = name;
    this.future = future;
    this.listeners = listeners;
    this.listener = source;
  }

  
  public final ChainedFuture<O> withTimeout(long millis, TimeUnit unit)
  {
    // The timeout is scheduled on the holder's scheduler, and the timed future becomes the chain's
    // new result.
    return new ChainedFuture<>(executorHolder, value, name, future, listeners, Preconditions.timeoutFuture(listener, millis, unit, executorHolder.scheduler));
  }

  public final <O2> ChainedFuture<O2> transformAsync(AsyncFunction<O, O2> function, Executor executor)
  {
    return new ChainedFuture<>(executorHolder, value, name, future, listeners, Futures.transform(listener, function, executor));
  }
  

  public final <O2> ChainedFuture<O2> transform(AsyncFunction<O, O2> function)
  {
    // Transforms without an explicit executor run on the holder's service registry.
    return transformAsync(function, executorHolder.serviceRegistry);
  }
  

  public final <O2> ChainedFuture<O2> chainTo(ListenableFuture<O2> future)
  {
    return transformAsync(new ConstantFunction(future), GassExecutors.directExecutor);
  }
  
  
  public final <T extends Throwable> ChainedFuture<O> catching(Class<T> exceptionType, AsyncFunction<T, O> function)
  {
    return new ChainedFuture<>(executorHolder, value, name, future, listeners, Futures.catching(listener, exceptionType, function, executorHolder.serviceRegistry));
  }

  public final ForwardingFuture2<Object, O> build() 
  {
    String registeredName;
    // With no explicit name, value must be a MappingKey, whose key becomes the registered name;
    // any other type fails the cast.
    if(name == null) {
      if(executorHolder == null)
        throw null;
      
      MappingKey entry = (MappingKey)value;
      registeredName = entry.key;
    }
    else
      registeredName = name;

    ForwardingFuture2<Object, O> lock = new ForwardingFuture2<>(value, registeredName, listener);
    // The queue is told about the future before any listener is attached, so it is registered even
    // if the result has already completed.
    executorHolder.requestQueue.onCreated(lock);
    
    ResultDispatchTask action = new ResultDispatchTask(this, lock);
    future.addListener(action, GassExecutors.directExecutor);

    CallbackRequest request = new CallbackRequest(this, lock);
    FutureCallbackRunnable<O> adapter = new FutureCallbackRunnable<O>(lock, request);
    
    ListeningExecutorService executor = GassExecutors.directExecutor;
    lock.addListener(adapter, executor);

    return lock;
  }
}
