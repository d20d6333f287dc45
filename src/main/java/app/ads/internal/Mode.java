package app.ads.internal;

/** An enum known here only by its size: R8 unboxed it to the ints 1..5; the switch tables ModeSwitchMap and TypeSwitchMap2 read it. */
public final class Mode {
    public static final int[] VALUES = {1, 2, 3, 4, 5};

    public static int[] values() {
        return VALUES.clone();
    }
}
