package app.ads.internal;

import ads.signals.SignalsModule;

/** A pooled value with the time it was queued (TimedQueue ages entries against the same clock). */
public final class TimedEntry<T> {
    public final T value;
    public final long timestamp;

    public TimedEntry(T value) {
        this.value = value;
        this.timestamp = SignalsModule.instance.networkState.currentTimeMillis();
    }
}
