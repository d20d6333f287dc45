package app.ads.internal;

/**
 * Marks an ad request as a prefetch: AdLoadStatusListener reports REQUEST_IS_PREFETCH when it is
 * given one (null for an ordinary request); no caller reads a member of it.
 */
public interface PrefetchInfo {
}
