/*
 * Completes its task from the producer side by writing the task's fields under its lock and then
 * draining its listeners. Unlike Task's own setters, any call after the first is ignored rather
 * than throwing.
 */
package app.tasks;

public final class TaskCompletionSource<ResultT> {
  public final Task<ResultT> task = new Task<>();

  public final void setException(Exception exception) {
    synchronized (task.lock) {
      if (task.completed) {
        return;
      }
      task.completed = true;
      task.exception = exception;
    }
    // The drain runs outside the task's lock, as in Task's setters.
    task.listeners.drain(task);
  }

  public final void setResult(ResultT result) {
    synchronized (task.lock) {
      if (task.completed) {
        return;
      }
      task.completed = true;
      task.result = result;
    }
    task.listeners.drain(task);
  }
}
