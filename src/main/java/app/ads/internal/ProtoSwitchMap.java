package app.ads.internal;

public final class ProtoSwitchMap {
    // Indexed by the ordinal of Enums.MethodToInvoke
    public static final int[] ORDINAL_MAP = new int[Enums.MethodToInvoke.values().length];

    static {
        try {
            // Ordinals 0 to 6 map in turn to 6, 7, 3, 1, 2, 4, 5; for example, ordinal 3 gives
            // case 1 and ordinal 0 gives case 6.
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
