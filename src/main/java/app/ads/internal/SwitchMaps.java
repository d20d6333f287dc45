/*
 * Lookup tables that map positions in the PrefixType, HashType and CurveType enums to small case
 * numbers. Each array is sized to its enum's value count. Slots not assigned below keep the
 * default 0, which matches no listed case.
 */
package app.ads.internal;

public final class SwitchMaps {
    public static final int[] $SwitchMap$app$ads$internal$PrefixType = new int[PrefixType.values().length];
    public static final int[] $SwitchMap$app$ads$internal$HashType;
    public static final int[] $SwitchMap$app$ads$internal$CurveType;

    static {
        try {
            // Each assignment has its own try block, so a NoSuchFieldError in one leaves the
            // others in place. For PrefixType, slot 1 maps to 1, slot 3 to 2 and slot 2 to 3.
            $SwitchMap$app$ads$internal$PrefixType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$PrefixType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$PrefixType[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$internal$HashType = new int[HashType.values().length];
        try {
            $SwitchMap$app$ads$internal$HashType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$HashType[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$HashType[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$internal$CurveType = new int[CurveType.values().length];
        try {
            $SwitchMap$app$ads$internal$CurveType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$CurveType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$internal$CurveType[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
