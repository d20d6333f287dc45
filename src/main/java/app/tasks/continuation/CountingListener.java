/*
 * Combines the outcomes of totalTasks tasks into one Void task. Each success, failure or
 * cancellation increments its counter under the lock, and checkComplete finishes completionSource
 * once the three counters add up to totalTasks. Failure takes precedence over cancellation, and
 * cancellation over success.
 */
package app.tasks.continuation;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class CountingListener implements OnCanceledListener, OnFailureListener, ResultCallback {
    public final TaskImpl<Void> completionSource;
    @GuardedBy("mLock")
    public int failed;
    /**
     * Keeps only the most recent failure, which becomes the cause; earlier failures are
     * overwritten.
     */
    @GuardedBy("mLock")
    public Exception failure;
    @GuardedBy("mLock")
    public int cancelled;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public boolean hasCancellation;
    /**
     * With totalTasks 0, no callback ever reaches checkComplete, so completionSource never
     * completes through this class.
     */
    public final int totalTasks;
    @GuardedBy("mLock")
    public int succeeded;

    public CountingListener(int totalTasks, TaskImpl<Void> taskImpl) {
        this.totalTasks = totalTasks;
        this.completionSource = taskImpl;
    }

    @Override
    public final void onResult(Object obj) {
        synchronized (this.lock) {
            this.succeeded++;
            checkComplete();
        }
    }

    // Completes the combined task once every underlying task has finished.
    @GuardedBy("mLock")
    public final void checkComplete() {
        int succeededCount = this.succeeded;
        int failedCount = this.failed;
        int cancelledCount = this.cancelled;
        int total = this.totalTasks;
        StringBuilder stringBuilder;
        // Example: with a total of 3 and one success, one failure and one cancel, this fires at
        // the third callback. It sets an ExecutionException reading "1 out of 3 underlying tasks
        // failed", with the last failure as cause.
        if (succeededCount + failedCount + cancelledCount == total) {
            if (this.failure != null) {
                TaskImpl taskImpl = this.completionSource;
                int failures = this.failed;
                // 54 is only the initial capacity; the builder grows as needed.
                stringBuilder = new StringBuilder(54);
                stringBuilder.append(failures);
                stringBuilder.append(" out of ");
                stringBuilder.append(total);
                stringBuilder.append(" underlying tasks failed");
                taskImpl.setException(new ExecutionException(stringBuilder.toString(), this.failure));
            } else if (this.hasCancellation) {
                this.completionSource.setCanceled();
            } else {
                this.completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failed++;
            this.failure = exception;
            checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelled++;
            this.hasCancellation = true;
            checkComplete();
        }
    }
}
