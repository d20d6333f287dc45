/*
 * Plain holder that groups an executor with two collaborators. The constructor takes clock before
 * scheduler, which is the reverse of the field order.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final ViewEventTracker scheduler;
    public final ActiveViewJsNotifier clock;

    public ExecutorConfig(
        Executor executor, ActiveViewJsNotifier clock, ViewEventTracker scheduler) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.clock = clock;
    }
  }
