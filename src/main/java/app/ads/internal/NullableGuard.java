package app.ads.internal;

/** A plain count (CounterOwner's counter). */
public class NullableGuard {
    public int count;
}
