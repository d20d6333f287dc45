/*
 * Lookup table from a MethodToInvoke ordinal to a small case number starting at 1, holding the
 * same mapping as OrdinalMapA. Slots that are never set stay 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

public final class OrdinalMapB {
    public static final int[] ordinals;

    static {
        ordinals = new int[ScreenClassEnum.MethodToInvoke.values().length];
        try {
            // Ordinal 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7, so for
            // example ordinal 1 reads as case 7.
            OrdinalMapB.ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OrdinalMapB.ordinals[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            OrdinalMapB.ordinals[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            OrdinalMapB.ordinals[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            OrdinalMapB.ordinals[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            OrdinalMapB.ordinals[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            OrdinalMapB.ordinals[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
