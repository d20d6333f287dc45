/*
 * Defers running a task request on its task manager, so the pair can be posted to any executor.
 */
package app.ads.internal;

public final class DefaultTaskRunnable implements Runnable {

  public final TaskRequest request;
  public final TaskManager manager;

  public DefaultTaskRunnable(TaskManager manager, TaskRequest request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public final void run() {
    TaskManager.runTask(manager, request);
  }
}
