package app.measurement;

/**
 * One screen as the engine tracks it: name, class and id, whether it was set by the app (manual)
 * and when. pendingEngagement marks a screen an event was logged on without its own screen class:
 * its engagement is still to be reported.
 */
public final class ScreenInfo {
    public final String name;
    public final String className;
    public final long id;
    public final boolean manual;
    public final long timestamp;
    public boolean pendingEngagement;

    public ScreenInfo(String name, String className, long id) {
        this(name, className, id, false, 0L);
    }

    public ScreenInfo(String name, String className, long id, boolean manual, long timestamp) {
        this.name = name;
        this.className = className;
        this.id = id;
        this.manual = manual;
        this.timestamp = timestamp;
    }
}
