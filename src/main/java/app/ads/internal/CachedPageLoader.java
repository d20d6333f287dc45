/*
 * Returns a device snapshot for the context, built from the cached config unless there is no cache
 * entry or it has expired. On every call it stores a new entry wrapping the snapshot before
 * returning it.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.SignalsModule;

import java.util.concurrent.Callable;

public final class CachedPageLoader implements Callable {
  public final PageCache cache;
  public final Context context;

  @Override
  public final Object call() throws Exception {
    ClockConfig cached = cache.store.get(context);
    DeviceSnapshot snapshot;
    if (cached == null || isExpired(cached)) {
      snapshot = new DeviceInfo(context).snapshot();
    } else {
      snapshot = new DeviceInfo(context, cached.config).snapshot();
    }
    cache.store.put(context, new ClockConfig(snapshot));
    return snapshot;
  }

  private boolean isExpired(ClockConfig cached) {
    // The entry has expired when its stored time plus the configured expiry is before now; for
    // example, 1000 + 500 < 1600 counts as expired.
    return cached.timeoutMillis
        + AdsGlobals.INSTANCE.sessionStore.get(CacheConfig2.deviceInfoCacheExpiryMs) < SignalsModule.instance.networkState.currentTimeMillis();
  }

  public CachedPageLoader(PageCache cache, Context context) {
    this.cache = cache;
    this.context = context;
  }


}
