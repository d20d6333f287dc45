/*
 * Translates the ordinals of ScreenClassEnum.MethodToInvoke into the small case numbers 1 to 7
 * used by a switch statement.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

/**
 * Switch map over the values of {@link ScreenClassEnum.MethodToInvoke}.
 */
public final class EnumSwitchMap4 {
    /**
     * The array has one slot per enum constant. Slots that are never assigned stay 0, which a
     * switch treats as the default case.
     */
    public static final int[] ordinalMap =
            new int[
            ScreenClassEnum.MethodToInvoke.values().length];


    static {
        // Each assignment has its own try block, so a NoSuchFieldError skips only that entry and
        // the remaining entries are still filled.
        try {
            ordinalMap[3] = 1;

        } catch (NoSuchFieldError ign0) {
        }
        try {
            ordinalMap[4] = 2;

        } catch (NoSuchFieldError ign1) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ign2) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ign3) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ign4) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ign5) {
        }
        try {
            ordinalMap[1] = 7;

        } catch (NoSuchFieldError ignored) {
        }
    }
}
