package app.ads.internal;

/**
 * Maps {@link Mode} ordinals to the case numbers used by switch statements.
 */
public final class TypeSwitchMap2 {

    public static final int[] $SwitchMap$app$ads$internal$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$app$ads$internal$Mode[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ads$internal$Mode[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
