package app.ads.types;

/** An enum known here only by its size: R8 unboxed it to the ints 1..3; the switch table app.ads.internal.EnumSwitchMap reads it. */
public final class ItemStatus {
    public static int[] values() {
        return new int[] {1, 2, 3};
    }
}
