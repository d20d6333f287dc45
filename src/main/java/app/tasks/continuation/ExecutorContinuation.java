/*
 * Bridges one task's completion to a continuation run on a given executor. The continuation's
 * later outcome comes back through this same object as a result, failure or cancellation, and each
 * is copied onto taskSource.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

/**
 * Listener that runs a continuation on an {@link Executor} when a {@link Task} completes and
 * passes the outcome on to the continuation's task.
 */
public final class ExecutorContinuation<TResult, TContinuationResult>
    implements
        OnCanceledListener,
        OnFailureListener,
        ResultCallback<TContinuationResult>,
        OnCompleteListener<TResult> {

  public final Executor executor;
  public final AsyncContinuation<TResult, TContinuationResult> continuation;
  public final TaskImpl<TContinuationResult> taskSource;


  public ExecutorContinuation(
      Executor executor,
      AsyncContinuation<TResult, TContinuationResult> continuation,
      TaskImpl<TContinuationResult> taskSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(TContinuationResult result) {
    taskSource.setResult(result);
  }

  @Override
  public final void onComplete(Task<TResult> task) {
    // Passes both this listener and the completed task to a ChainedRunnable, which runs on the
    // executor rather than the completing thread.
    executor.execute(new ChainedRunnable(this,task));
  }

  @Override
  public final void onFailure(Exception e) {
    // Failure and cancellation skip the continuation and are set on taskSource as they are.
    taskSource.setException(e);
  }


  @Override
  public final void onCanceled() {
    taskSource.setCanceled();
  }
}
