/*
 * Bridges a source task to a continuation that yields another task. On completion it posts a
 * ContinuationRunnable to the executor. The object also implements result, failure and
 * cancellation callbacks, and each one copies its outcome one-to-one into completionSource through
 * setResult, setException or setCanceled.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

public final class ChainedCompletionListener<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, ResultCallback<TContinuationResult>, OnCompleteListener<TResult> {
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> completionSource;
    public final Executor executor;

    public ChainedCompletionListener(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskImpl;
    }

    @Override
    public final void onResult(TContinuationResult tContinuationResult) {
        this.completionSource.setResult(tContinuationResult);
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Going through the executor keeps the continuation off the completing thread unless the
        // executor runs work inline.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }
}
