/*
 * Builds a lookup from ScreenClassEnum.MethodToInvoke ordinals to small case numbers, sized to the
 * enum's constant count.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

/** Maps {@link ModelBase.Kind} ordinals to the case labels used when switching on them. */
public final class ModelKindSwitchMap {
    public static final int[] mapping = new int[ScreenClassEnum.MethodToInvoke.values().length];

    static {
        // Each store sits in its own try, so a failure in one does not skip the others. Ordinals
        // that are never assigned keep 0, and ordinal 3 maps to case 1.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
