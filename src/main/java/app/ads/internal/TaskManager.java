package app.ads.internal;

/** Runs task requests that DefaultTaskRunnable hands over on an executor. */
public class TaskManager {
    public static void runTask(TaskManager manager, TaskRequest request) {
        request.task.run();
    }
}
