package app.ads.internal;

/**
 * RemoteConfigBundler's switch map: value type 1, 2, 3 (string, number, boolean) -> its case.
 */
public final class ValueTypeMap {
    public static final int[] ordinalMap = {1, 2, 3};
}
