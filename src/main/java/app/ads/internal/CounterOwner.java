package app.ads.internal;

/** Owner of a counter that CounterIncrementTask raises (its counter is a NullableGuard). */
public class CounterOwner {
    public final Object counter = new NullableGuard();
}
