/*
 * Holds the one-time outcome of an operation, either a result or an exception, guarded by lock.
 * The first setter marks the task completed and drains its listener queue. addOnCompleteListener
 * enqueues a main-thread dispatcher and then drains if the task is already done, so listeners
 * added late still run. getResult throws until completion.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Represents the result of an asynchronous operation.
 */
public final class Task<ResultT> {
  public final Object lock = new Object();
  public boolean completed;
  public final ListenerQueue<ResultT> listeners = new ListenerQueue<ResultT>();
  public Object result;
  public Exception exception;

  public Task() {
  }

  /**
   * Sets the exception.
   */
  public final void setException(Exception exception) {
    synchronized (lock) {
      // Completing twice throws here, whereas TaskCompletionSource silently ignores a second
      // completion.
      if (this.completed) {
        throw new IllegalStateException("Task is already complete");
      }
      this.completed = true;
      this.exception = exception;
    }
    // The drain runs after the lock is released, so listeners can read the task's state without
    // contending for the task's lock.
    this.listeners.drain(this);
  }

  /**
   * Sets the result.
   */
  public final void setResult(ResultT result) {
    synchronized (lock) {
      if (this.completed) {
        throw new IllegalStateException("Task is already complete");
      }
      this.completed = true;
      this.result = result;
    }
    this.listeners.drain(this);
  }

  @SuppressWarnings("unchecked")
  public final ResultT getResult() {
    final ResultT result;
    synchronized (lock) {
      if (!this.completed) {
        throw new IllegalStateException("Task is not yet complete");
      }
      final Exception exception = this.exception;
      if (exception != null) {
        // The stored exception is rethrown wrapped in an unchecked WrappedTaskException, so
        // callers need not declare it.
        throw new WrappedTaskException(exception);
      }
      result = (ResultT) this.result;
    }
    return result;
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      // Success requires completion and a null exception. As a result, setException(null) yields a
      // successful task with a null result.
      return this.completed && this.exception == null;
    }
  }

  public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
    Executor mainThreadExecutor = TaskExecutors.MAIN_THREAD_EXECUTOR;
    this.listeners.enqueue(new CompleteDispatcher<>(mainThreadExecutor, listener));
    // This call covers a task that finished before the enqueue. If completion races with the
    // enqueue, both sides drain, but the queue's executing flag and emptiness keep each listener
    // to one call.
    this.dispatchIfComplete();
    return this;
  }

  public final void dispatchIfComplete() {
    synchronized (lock) {
      if (!completed) {
        return;
      }
    }

    this.listeners.drain(this);
  }
}
