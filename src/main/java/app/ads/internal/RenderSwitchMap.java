package app.ads.internal;

import app.measurement2.ScreenClassEnum;

public final class RenderSwitchMap {
    public static final int[] ordinals;

    static {
        // The array is indexed by MethodToInvoke ordinal. Entries left at 0 match no case; set entries
        // map an ordinal to a case, e.g. ordinal 3 to 1 and ordinal 0 to 6.
        int[] iArr = new int[ScreenClassEnum.MethodToInvoke.values().length];
        ordinals = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
