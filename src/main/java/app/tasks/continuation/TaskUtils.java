/*
 * Exposes the shared no-op TaskMarker in a static field and passes executors through wrap
 * unchanged.
 */
package app.tasks.continuation;

import java.util.concurrent.Executor;

public final class TaskUtils {
    public static TaskMarker noOpTask;

    public static Executor wrap(Executor executor) {
        return executor;
    }

    static {
        TaskMarker taskMarker = NoOpTask.INSTANCE;
        noOpTask = taskMarker;
    }
}
