/*
 * Builds a static int table whose size equals the number of entries returned by
 * EnumValues.policyValues().
 */
package app.ads.internal;

public final class EnumIndexMap {
    public static final int[] ordinals = new int[EnumValues.policyValues().length];

    static {
        try {
            // Slots 0, 1 and 2 receive 1, 2 and 3. Each write has its own guard, so a
            // NoSuchFieldError at one slot leaves the others set.
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
