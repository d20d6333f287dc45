package app.ads.internal;

/** The owner of forwarded and timed tasks: they run only while it holds its guard. */
public final class TaskOwner {
    public TaskGuard guard;
}
