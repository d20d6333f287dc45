package app.ads.internal;

/** An EventOwner's lock and pending state: the last event seen and the flushes done. */
public class MapOwner {
    public int lastEvent;
    public int flushCount;
    public boolean flushed;

    /** Hands the pending event on: clears it and counts the flush (the caller holds the lock). */
    public void flush() {
        lastEvent = 0;
        flushCount++;
    }
}
