package app.tasks.continuation;

/** {@link Runnable} that is used to run a task in the {@code continuation} chain. */
public final class ContinuationRunnable implements Runnable {

  public final Task continuation;
  public final ChainedCompletionListener task;
  
  public ContinuationRunnable(ChainedCompletionListener task, Task continuation) {
    this.task = task;
    this.continuation = continuation;
    
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public final void run() {
    Task nextTask;
    try {
      nextTask = (Task) task.continuation.then(continuation);

    } catch (TaskException e) {
      // A TaskException whose cause is an Exception reports that cause; any other cause is
      // reported as the TaskException itself.
      if (e.getCause() instanceof Exception) {
        task.completionSource.setException((Exception) e.getCause());
      } else {
        task.completionSource.setException(e);
      }
      return;
    } catch (Exception e) {
      task.completionSource.setException(e);
      return;
    }

    // A null task from the continuation fails the chain here instead of throwing when listeners
    // are added below.
    if (nextTask == null) {
      task.completionSource.setException(new NullPointerException("Continuation returned null"));
      return;
    }

    // Registered for cancellation, failure and success, so every outcome of nextTask reaches task.
    nextTask.addOnCanceledListener(TaskExecutors.directExecutor, task);
    nextTask.addOnFailureListener(TaskExecutors.directExecutor, task);
    nextTask.addOnSuccessListener(TaskExecutors.directExecutor, task);
  }
}
