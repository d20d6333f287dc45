/*
 * Lookup table from ScreenClassEnum.MethodToInvoke ordinals to switch case numbers 1 to 7, filled
 * once in the static initializer; an unset entry stays 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

// Maps the ordinals of EnumHost.Entry to the case numbers of a switch.
public final class EnumIndexMap2 {
    public static final int[] indices = new int[ScreenClassEnum.MethodToInvoke.values().length];

    static {
        try {
            // Example: ordinal 3 gives case 1 and ordinal 0 gives case 6; each store catches
            // NoSuchFieldError on its own.
            indices[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
