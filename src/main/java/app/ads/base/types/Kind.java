package app.ads.base.types;

/** An enum known here only by its size: R8 unboxed it to the ints 1..4; the switch table app.ads.internal.EnumSwitchMap3 reads it. */
public final class Kind {
    public static int[] values() {
        return new int[] {1, 2, 3, 4};
    }
}
