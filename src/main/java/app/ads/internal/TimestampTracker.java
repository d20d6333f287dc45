/*
 * Holds a Clock together with start and end times, both of which begin at -1.
 */
package app.ads.internal;

import app.ads.util.Clock;

public final class TimestampTracker {

    public long endTime;
    public final Clock source;
    public long startTime;


    public TimestampTracker(Clock source) {
        this.source = source;
        this.startTime = -1;
        this.endTime = -1;
    }
}
