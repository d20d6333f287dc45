package app.ads.internal;

/** Runs task requests that DefaultTaskRunnable hands over on an executor; counts those run. */
public class TaskManager {
    public int completed;

    public static void runTask(TaskManager manager, TaskRequest request) {
        request.task.run();
        synchronized (manager) {
            manager.completed++;
        }
    }
}
