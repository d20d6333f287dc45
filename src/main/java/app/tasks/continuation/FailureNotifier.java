/*
 * Forwards a failed, non-canceled completion to an OnFailureListener by posting a
 * NotifyErrorRunnable to the executor. The listener is checked under the lock before posting, and
 * NotifyErrorRunnable checks it again when it runs, so clearing it in between suppresses delivery.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class FailureNotifier<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureNotifier(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new NotifyErrorRunnable(this, task));
        }
    }
}
