/*
 * Holds six content-fetching settings as static Setting fields, each built once at class load from
 * a key and a default value. Five of them are long-valued; the boolean one defaults to true. The
 * fields are not final, so they can be replaced.
 */
package app.ads.internal;

/**
 * Settings with their keys and default values.
 */
public final class GadsFlags
{
    public static Setting<Long> contentAgeWeight = Setting.ofLong("gads:content_age_weight", 1L);
    public static Setting<Boolean> enableContentFetching = Setting.ofBoolean("gads:enable_content_fetching", true);
    public static Setting<Long> fingerprintNumber = Setting.ofLong("gads:fingerprint_number", 10L);
    public static Setting<Long> contentLengthWeight = Setting.ofLong("gads:content_length_weight", 1L);
    public static Setting<Long> minContentLen = Setting.ofLong("gads:min_content_len", 11L);
    public static Setting<Long> sleepSec = Setting.ofLong("gads:sleep_sec", 10L);
}
