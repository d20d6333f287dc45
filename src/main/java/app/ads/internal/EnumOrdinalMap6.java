/*
 * Holds a lookup table with one slot per ScreenClassEnum.MethodToInvoke constant. A static
 * initializer fills it once, giving the values 1 through 7 to fixed positions.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

public final class EnumOrdinalMap6 {
    public static final int[] ordinalMap;

    static {
        // Slots that are never assigned keep Java's default of 0, so 0 marks a position that has
        // no mapping.
        ordinalMap = new int[ScreenClassEnum.MethodToInvoke.values().length];

        try {
            // Position 3 maps to 1 and position 4 maps to 2, and so on; for example, index 0
            // yields 6 and index 1 yields 7.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
            ;
        }
    }
}
