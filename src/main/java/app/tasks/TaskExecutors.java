/*
 * Shared executors: one posts work to the Android main thread, the other runs it inline on the
 * caller's thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
  public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
  public static final Executor DIRECT_EXECUTOR = new DirectExecutor();
}
