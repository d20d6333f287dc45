package app.ads.internal;

/**
 * Switch map over {@code Enums.MethodToInvoke} values.
 */
public final class ErrorCodeSwitchMap3 {
    public static final int[] switchMap;

    static {
        // Indexed by Enums.MethodToInvoke ordinal. Ordinals 0 to 6 map to 6, 7, 3, 1, 2, 4, 5, and
        // unset entries stay 0. The enum needs at least seven constants.
        switchMap =
                new int[Enums.MethodToInvoke.values().length];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
