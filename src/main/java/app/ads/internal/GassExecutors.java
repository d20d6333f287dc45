/*
 * Holds shared executors created once when the class loads; all but the scheduled one are wrapped
 * by fromExecutor. The default pool keeps 2 core threads with no upper limit. Its SynchronousQueue
 * hands each task straight to a thread, so a new thread starts whenever all are busy, and idle
 * extras exit after 10 seconds.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import app.tasks.continuation.TaskExecutors.MainThreadExecutor;

/**
 * Global executors.
 */
public final class GassExecutors {

  /**
   * Default executor.
   */
  public static final ListeningExecutorService cachedExecutor =
      fromExecutor(
          new ThreadPoolExecutor(
              2,
              Integer.MAX_VALUE,
              10L,
              TimeUnit.SECONDS,
              new SynchronousQueue<>(),
              new NamedThreadFactory("Default")));

  /**
   * Loader executor.
   */
  public static final ListeningExecutorService loaderExecutor;

  /**
   * Activeview work executor.
   */
  public static final ListeningExecutorService activeViewExecutor;

  /**
   * Scheduler executor.
   */
  public static final ScheduledExecutorService scheduledExecutor;

  /**
   * Lightweight executor.
   */
  public static final ListeningExecutorService lightweightExecutor;

  /**
   * Direct executor.
   */
  public static final ListeningExecutorService directExecutor;

  static {
    // Core and max are both 5 with an unbounded queue, so extra tasks wait in the queue and the
    // pool never grows past 5 threads.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(
            "Loader"));
    // Lets even core threads exit after 10 idle seconds, so an unused pool holds no threads.
    executor.allowCoreThreadTimeOut(true);
    loaderExecutor = fromExecutor(executor);

    // A single thread with an unbounded queue runs these tasks one at a time in submission order.
    ThreadPoolExecutor avExecutor =
        new ThreadPoolExecutor(
            1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(
            "Activeview"));
    avExecutor.allowCoreThreadTimeOut(true);
    activeViewExecutor = fromExecutor(avExecutor);

    // One scheduling thread, so tasks due at the same moment run one after another.
    scheduledExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("Schedule"));
    lightweightExecutor = fromExecutor(new MainThreadExecutor());
    directExecutor = fromExecutor(DirectExecutor.INSTANCE);
  }

  public static ListeningExecutorService fromExecutor(Executor delegate) {
    // Each call makes a new wrapper around the given executor.
    return new ListeningExecutorImpl(delegate, null);
  }
}
