/*
 * Maps string keys to AdsService instances in a ConcurrentHashMap; getCached returns the stored
 * service, or null when the key is absent.
 */
package app.ads.internal;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

/** Holds ad services by key. */
public final class AdResponseCache {
  public final ConcurrentHashMap<String, AdsService> cache = new ConcurrentHashMap<>();
  public final JsonDecoder settings;

  @CheckForNull
  public final AdsService getCached(String adId) {
    // containsKey and get are separate reads, so a concurrent removal between them also yields
    // null.
    if (cache.containsKey(adId)) {
      return this.cache.get(adId);
    } else {
      return null;
    }
  }

  public AdResponseCache(JsonDecoder settings) {
    this.settings = settings;
  }
}
