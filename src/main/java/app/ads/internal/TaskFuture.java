/*
 * Future that can also be run: it wraps a callable or an async task in an inner task bound to this
 * future, runs it when run is called, and then clears the reference. If the future finishes after
 * an interrupt, the inner task is interrupted. While the future is pending, its description shows
 * the task.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture<V> extends AbstractFuture<V> implements RunnableFuture<V> {
  public volatile AbstractFutureBase<?> task;

  public TaskFuture(Task2<V> runnable) {
    task = new AsyncTaskFuture(this, runnable);
  }

  public TaskFuture(Callable<V> callable) {
    task = new DeferredCallable(this, callable);
  }

  @Override
  public void run() {
    AbstractFutureBase<?> localTask = task;
    if (localTask != null) {
      localTask.run();
    }
    // Clearing the task after it runs makes any later run call do nothing.
    this.task = null;
  }

  @Override
  public void afterDone() {
    if (wasInterrupted()) {
      AbstractFutureBase<?> localTask = task;
      if (localTask != null) {
        localTask.interruptTask();
      }
    }
    this.task = null;
  }

  @Override
  public String pendingToString() {
    AbstractFutureBase<?> localTask = task;
    if (localTask != null) {
      String taskString = String.valueOf(localTask);
      int length = taskString.length();
      // The capacity of length plus 7 covers the six characters of "task=[" plus the closing
      // bracket.
      return StringHelper.buildStringTriple(length + 7, "task=[", taskString, "]");
    }
    return super.pendingToString();
  }
}
