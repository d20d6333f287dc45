package app.ads.internal;

/** An enum known here only by its size: R8 unboxed it to the ints 1..5; the switch table ResultCodeMap2 reads it. */
public final class ResultCode {
    public static int[] values() {
        return new int[] {1, 2, 3, 4, 5};
    }
}
