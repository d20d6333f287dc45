package app.ads.internal;

/** An enum known here only by its size: R8 unboxed it to the ints 1..6; the switch table StateOrdinalMap reads it. */
public final class ServiceState {
    public static final int[] values = {1, 2, 3, 4, 5, 6};
}
