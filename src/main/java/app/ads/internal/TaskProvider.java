/*
 * Async supplier whose get submits a new TaskFactory built around this provider to the scheduler
 * and returns that future; the callable receives the provider, whose context and scheduler are
 * public fields.
 */
package app.ads.internal;

import android.content.Context;

public final class TaskProvider implements AsyncSupplier<ConsentBundleSetter> {

    public final Context context;

    public final ListeningExecutorService taskScheduler;

    public TaskProvider(
            Context context,
            ListeningExecutorService taskScheduler) {
        this.context = context;
        this.taskScheduler = taskScheduler;
    }

    @Override
    public final ListenableFuture<ConsentBundleSetter> get() {
        return taskScheduler.submitCallable(new TaskFactory(this));
    }
}
