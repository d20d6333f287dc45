package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Fetcher that runs a {@link TimedFetchTask} on its executor.
 */
public final class TimedFetchFactory implements AdLoaderSource<FetchResult> {
  public final FetchConfig config;
  public final AdRequestProvider filter;
  public final Timeouts timeouts;
  public final ScheduledExecutorService scheduler;
  public final ListeningExecutorService executor;

  public TimedFetchFactory(
      FetchConfig config,
      AdRequestProvider filter,
      Timeouts timeouts,
      ScheduledExecutorService scheduler,
      ListeningExecutorService executor) {
    this.config = config;
    this.filter = filter;
    this.timeouts = timeouts;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public ListenableFuture<FetchResult> load(ComponentPair context, AdRequest2 request) {
    return executor.submitCallable(new TimedFetchTask(this, context, request));
  }

  @Override
  public boolean canLoad(ComponentPair components, AdRequest2 request) {
    return components.first.config.getSettings() != null
        && filter.canLoad(components, request);
  }
}
