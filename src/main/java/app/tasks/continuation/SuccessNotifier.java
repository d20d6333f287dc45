/*
 * Forwards a successful completion to a ResultCallback by posting a SuccessRunnable to the
 * executor; failures and cancellations are ignored. The listener is checked under the lock first,
 * and SuccessRunnable checks it again before calling, so a listener cleared in between receives
 * nothing.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class SuccessNotifier<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public ResultCallback<? super TResult> listener;

    public SuccessNotifier(Executor executor, ResultCallback<? super TResult> resultCallback) {
        this.executor = executor;
        this.listener = resultCallback;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, task));
        }
    }
}
