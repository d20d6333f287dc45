package app.ads.internal;

/**
 * The level the Gass client session sends with each request (ParcelableConfig2's userIdLevel):
 * ClientSession keeps it as its eventSink and passes it to every request parcel.
 */
public final class LogEventSink {
    public final int level;

    public LogEventSink(int level) {
        this.level = level;
    }
}
