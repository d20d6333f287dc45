/*
 * Immutable pair of an integer size and a time in milliseconds.
 */
package app.ads.internal;

public final class TimedSize {
    public final int size;
    public final long timeMillis;

    public TimedSize(int i, long j, TimedSizeSource source) {
        this.size = i;
        this.timeMillis = j;
    }
}
