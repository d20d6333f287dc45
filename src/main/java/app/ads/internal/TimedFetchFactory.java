/*
 * Loads delayed banner ads by submitting a TimedFetchTask, built from this factory and the
 * request, to a listening executor; loading is allowed only when settings exist and the filter
 * agrees.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Fetcher that runs a {@link TimedFetchTask} on its executor.
 */
public final class TimedFetchFactory implements AdLoaderSource<DelayedBannerAd> {
  public final AdSession2 config;
  public final AdRequestProvider filter;
  public final ProvidedSet timeouts;
  public final ScheduledExecutorService scheduler;
  public final ListeningExecutorService executor;

  public TimedFetchFactory(
      AdSession2 config,
      AdRequestProvider filter,
      ProvidedSet timeouts,
      ScheduledExecutorService scheduler,
      ListeningExecutorService executor) {
    this.config = config;
    this.filter = filter;
    this.timeouts = timeouts;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public ListenableFuture<DelayedBannerAd> load(ComponentPair context, AdRequest2 request) {
    // Returns the executor's future at once, and the task reads this factory's scheduler and
    // timeouts.
    return executor.submitCallable(new TimedFetchTask(this, context, request));
  }

  @Override
  public boolean canLoad(ComponentPair components, AdRequest2 request) {
    // Settings are checked first, so the filter is not consulted when they are null.
    return components.first.config.getSettings() != null
        && filter.canLoad(components, request);
  }
}
