package app.ads.internal;

import android.content.Context;

/**
 * The device info signal source (TimedProviderFactory keeps its answer for the device info cache
 * expiry): each get() takes a device snapshot on the executor through CachedPageLoader and its cache.
 */
public final class ConfigContext implements AsyncSupplier<Object> {
  public final ListeningExecutorService executor;
  public final Context context;
  public final PageCache cache;

  public ConfigContext(ListeningExecutorService executor, Context context, PageCache cache) {
    this.executor = executor;
    this.context = context;
    this.cache = cache;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ListenableFuture<Object> get() {
    return executor.submitCallable(new CachedPageLoader(cache, context));
  }
}
