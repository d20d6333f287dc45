/*
 * Shared array of the default sizes one, two and three.
 */
package app.ads.internal;

public final class SizeConstants {
    public static final int[] DEFAULT_SIZES = {1, 2, 3};
}
