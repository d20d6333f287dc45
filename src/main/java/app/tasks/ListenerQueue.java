/*
 * Holds the listeners waiting on one task and runs them in arrival order. The executing flag lets
 * only one drain run at a time, while enqueue may still add listeners during that drain.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<ResultT> {
  public final Object lock = new Object();
  public boolean executing;
  public Queue<TaskCompletionListener<ResultT>> listeners;

  public final void enqueue(TaskCompletionListener<ResultT> listener) {
    synchronized (lock) {
      if (this.listeners == null) {
        this.listeners = new ArrayDeque<>();
      }
      this.listeners.add(listener);
    }
  }

  public final void drain(Task<ResultT> task) {
    synchronized (lock) {
      // A null queue means nothing was enqueued. A second drain that arrives mid-run returns at
      // once, because the running loop polls until the queue is empty and so also picks up
      // listeners added meanwhile.
      if (this.listeners == null || this.executing) {
        return;
      }
      this.executing = true;
    }
    while (true) {
      TaskCompletionListener<ResultT> listener;
      synchronized (lock) {
        listener = this.listeners.poll();
        if (listener == null) {
          this.executing = false;
          return;
        }
      }
      // Each listener is called outside the lock so other threads can enqueue meanwhile. Because
      // poll removes it first, every listener runs at most once.
      listener.onComplete(task);
    }
  }
}
