/*
 * Keeps completion state under lock. setResult, setException or setCanceled completes the task,
 * and then listenerQueue.drain(this) hands it to the queued listeners. addListener feeds all
 * listener methods. Each chaining method makes a fresh TaskImpl, gives it to a listener and
 * returns it.
 */
package app.tasks.continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Completes once, with a result, an exception or cancellation; listeners added before or after
 * run once on their executors.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards complete, result and exception; each drain call runs after this lock is released.
     */
    public final Object lock = new Object();
    public final CompletionQueue<TResult> listenerQueue = new CompletionQueue<>();
    @GuardedBy("lock")
    public boolean complete;
    /**
     * Written only under lock, in setCanceled, and read under lock by isSuccessful and getResult.
     */
    public volatile boolean canceled;
    @GuardedBy("lock")
    public TResult result;
    @GuardedBy("lock")
    public Exception exception;

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A canceled task also has complete set, so cancellation must be ruled out separately
            // from the exception.
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Throws IllegalStateException before completion, CancellationException when canceled and
     * TaskException around the exception of a failed task.
     */
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // Order matters: a canceled task still has complete true, so that check must come
            // after this one.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            // A second completion throws here, before any state changes.
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        // Drained after leaving the synchronized block, so whatever drain runs does not hold lock.
        listenerQueue.drain(this);
    }

    public final void setException(Exception exception) {
        // Null is rejected up front: otherwise the task would complete with exception still null,
        // and isSuccessful would report success.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.drain(this);
    }

    /**
     * Returns false, changing nothing, when the task is already complete.
     */
    public final boolean setCanceled() {
        synchronized (lock) {
            // Unlike setResult and setException, a late cancel returns false instead of throwing.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.drain(this);
        return true;
    }

    /**
     * Callers must hold lock; all three shown callers call it inside synchronized (lock).
     */
    @GuardedBy("lock")
    public final void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, ResultCallback<? super TResult> listener) {
        return addListener(new SuccessNotifier<>(executor, listener));
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new FailureNotifier<>(executor, listener));
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addListener(new CancellationNotifier<>(executor, listener));
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The new task goes to the listener and is returned while still incomplete.
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        addListener(new ContinueWithListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        addListener(new ChainedCompletionListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> next = new TaskImpl<>();
        addListener(new ExecutorContinuation<>(executor, continuation, next));
        return next;
    }

    // Queued first, then drained at once if the task has already completed.
    public final Task<TResult> addListener(OnCompleteListener<TResult> listener) {
        // Enqueuing before the check means that if completion has not yet set complete, its later
        // drain will see this listener. Checking first could leave a listener queued with no drain
        // to follow.
        listenerQueue.enqueue(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        // Reached only when the task had already completed, so a listener added late is still
        // drained.
        listenerQueue.drain(this);
        return this;
    }
}
