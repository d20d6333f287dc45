package app.ads.internal;

/** The cache eviction policies CacheConfig indexes by evictionIndex: 1 oldest, 2 lru, 3 lfu. */
public final class EnumValues {
    public static int[] policyValues() {
        return new int[] {1, 2, 3};
    }
}
