package app.ads.internal;

/** An enum known here only by its size: R8 unboxed it to the ints 1..4; the switch table SwitchMaps2 reads it. */
public final class TelemetryType {
    public static int[] values() {
        return new int[] {1, 2, 3, 4};
    }
}
