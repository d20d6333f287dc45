/*
 * At class initialization, fills a table sized to the number of ScreenClassEnum.MethodToInvoke
 * constants, storing case labels 1 through 7 at seven fixed ordinal positions. Every other slot
 * keeps the default 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

/** Maps kind ordinals to switch case labels. */
public final class TypeSwitchMapA {
    public static final int[] switchMap = new int[ScreenClassEnum.MethodToInvoke.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
