package app.ads.internal;

/** An EventOwner's lock and pending state: whether it was flushed. */
public class MapOwner {
    public boolean flushed;

    /** Hands the pending event on (the caller holds the lock). */
    public void flush() {
    }
}
