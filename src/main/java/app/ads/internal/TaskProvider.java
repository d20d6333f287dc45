package app.ads.internal;

import android.content.Context;

public final class TaskProvider implements SignalSource<ConsentBundleSetter> {

    public final Context context;

    public final TaskExecutor taskScheduler;

    public TaskProvider(
            Context context,
            TaskExecutor taskScheduler) {
        this.context = context;
        this.taskScheduler = taskScheduler;
    }

    @Override
    public final FutureResult<ConsentBundleSetter> produce() {
        return taskScheduler.submitCallable(new TaskFactory(this));
    }
}
