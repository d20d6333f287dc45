/*
 * When the source task completes, posts a ContinueWithRunnable to the executor. That runnable
 * feeds the task into the continuation and sets completionSource from the outcome, off the
 * completing thread unless the executor runs work inline.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

public final class ContinueWithListener<TResult, TContinuationResult> implements OnCompleteListener<TResult> {
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> completionSource;
    public final Executor executor;

    public ContinueWithListener(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskImpl;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new ContinueWithRunnable(this, task));
    }
}
