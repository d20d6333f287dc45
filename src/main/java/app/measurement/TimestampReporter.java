package app.measurement;

public final class TimestampReporter implements Runnable {
    public final ScreenTracker owner;
    public final long timestamp;

    public TimestampReporter(ScreenTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.getAdExposure().reportTimestamp(timestamp);
        // Clears the owner's pending screen once this timestamp has been reported.
        owner.pendingScreen = null;
    }
}
