package app.assetpack.impl;

import java.util.concurrent.atomic.AtomicBoolean;

import oblanex.service.ConnectionListener;
import oblanex.service.DependencyProvider;

public final class ExtractorLooper {
  public static final ConnectionListener TAG = new ConnectionListener("ExtractorLooper");
  public final Bundle2 taskRunner;
  public final DependencyProvider<ChunkService> stateStore;
  public final Notifier notifier;
  public final Listener listener;
  public final RetryPolicy retryPolicy;
  public final Clock clock;
  public final Scheduler scheduler;
  public final Bundle3 config;
  /**
   * Starts false in the constructor.
   */
  public final AtomicBoolean reported;

  /**
   * Sets the session status first, then deletes the session. An AssetPackException from either
   * step is logged at level 6 and not rethrown, so this method never throws it.
   */
  public final void reportError(int status, Exception exception) {
    try {
      Bundle2 runner = this.taskRunner;
      runner.execute(new SetSessionStatusTask(runner, status));
      runner = this.taskRunner;
      runner.execute(new DeleteSessionTask(runner, status));
    } catch (AssetPackException handlingError) {
      TAG.log(6, "Error during error handling: %s", new Object[]{exception.getMessage()});
    }
  }

  public ExtractorLooper(Bundle2 taskRunner, DependencyProvider<ChunkService> stateStore, Notifier notifier, Listener listener, RetryPolicy retryPolicy, Clock clock, Scheduler scheduler, Bundle3 config) {
    this.reported = new AtomicBoolean(false);
    this.taskRunner = taskRunner;
    this.stateStore = stateStore;
    this.notifier = notifier;
    this.listener = listener;
    this.retryPolicy = retryPolicy;
    this.clock = clock;
    this.scheduler = scheduler;
    this.config = config;
  }
}
