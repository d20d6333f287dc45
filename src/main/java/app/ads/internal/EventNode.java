package app.ads.internal;

/** One timed event of an EventBatch: its time, its name and the event it is timed from. */
public final class EventNode {
    public final long timestamp;
    public final String name;
    public final EventNode parent;

    public EventNode(long timestamp, String name, EventNode parent) {
        this.timestamp = timestamp;
        this.name = name;
        this.parent = parent;
    }
}
