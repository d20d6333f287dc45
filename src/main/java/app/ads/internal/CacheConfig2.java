/*
 * Declares a long flag whose default expiry is 300000 ms, five minutes.
 */
package app.ads.internal;

/**
 * Defines a flag constant.
 */
public final class CacheConfig2 {
  public static FlagValue<Long> deviceInfoCacheExpiryMs =
      FlagValue.longFlag(
          "gads:device_info_caching_expiry_ms:expiry",
          300000L);
}
