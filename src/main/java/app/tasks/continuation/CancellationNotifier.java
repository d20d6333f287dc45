/*
 * Forwards a task's cancellation to an OnCanceledListener on a chosen executor and ignores
 * successful and failed completions. The lock-guarded listener is checked before dispatch, so a
 * cleared listener posts nothing; otherwise a ListenerNotifier built on this object goes to the
 * executor.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CancellationNotifier<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    @GuardedBy("mLock")
    public OnCanceledListener listener;
    public final Object lock = new Object();

    public CancellationNotifier(Executor executor, OnCanceledListener onCanceledListener) {
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (((TaskImpl) task).canceled) {
            synchronized (this.lock) {
                // Only the check runs under the lock; execution is posted after leaving it, so the
                // executor never runs while this lock is held.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerNotifier(this));
        }
    }
}
