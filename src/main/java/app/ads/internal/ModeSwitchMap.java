/*
 * Lookup table that gives case numbers 1, 2 and 3 to Mode positions 0, 1 and 2. The table is sized
 * to the number of Mode values, and any slot past the third stays 0.
 */
package app.ads.internal;

/** Switch lookup table indexed by {@link Mode} value. */
public final class ModeSwitchMap {
    public static final int[] ordinals = new int[Mode.VALUES.clone().length];

    static {
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
