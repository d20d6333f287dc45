package app.ads.internal;

public final class TimestampTracker {

    public long endTime;
    public final TimeSource source;
    public long startTime;


    public TimestampTracker(TimeSource source) {
        this.source = source;
        this.startTime = -1;
        this.endTime = -1;
    }
}
