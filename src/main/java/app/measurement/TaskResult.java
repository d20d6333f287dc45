package app.measurement;

import java.util.concurrent.FutureTask;

/**
 * A task on the worker; priority tasks are queued ahead of the others. An exception is logged
 * under name and kept in the future.
 */
public final class TaskResult<V> extends FutureTask<V> {
    public final AppRuntime owner;
    public final boolean priority;
    public final String name;

    public TaskResult(AppRuntime owner, Runnable task, boolean priority, String name) {
        super(task, null);
        this.owner = owner;
        this.priority = priority;
        this.name = name;
    }

    @Override
    protected final void setException(Throwable error) {
        owner.getLogger().errorLogger.logWithValue(name, error);
        super.setException(error);
    }
}
