/*
 * Accepts an int only if it maps to a cache mode: 0 to UNSPECIFIED, 1 to IN_MEMORY.
 */
package app.ads.internal;

public final class CacheModeFilter implements StateValidator {
    public static final StateValidator INSTANCE = new CacheModeFilter();

    @Override
    public final boolean isValid(int i) {
        // Any other value yields null, so isValid(2) returns false.
        return (i != 0 ? i != 1 ? null : PrefetchConfig.CacheMode.IN_MEMORY : PrefetchConfig.CacheMode.UNSPECIFIED) != null;
    }
}
