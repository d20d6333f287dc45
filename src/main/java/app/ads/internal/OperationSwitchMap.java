/*
 * Builds a lookup table once, at class load, and exposes it as a static array indexed by enum
 * ordinal. The value at each slot is the case number a switch uses.
 */
package app.ads.internal;

// Maps Enums.MethodToInvoke ordinals to switch case indices.
public final class OperationSwitchMap {

    /**
     * Sized to the enum, so the length matches the number of constants. Slots never assigned below
     * stay 0.
     */
    public static final int[] CASES = new int[Enums.MethodToInvoke.values().length];

    static {
        // Example: ordinal 3 maps to case 1, and ordinal 0 maps to case 6. Ordinals 0 through 6
        // each receive a distinct case from 1 to 7.
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
