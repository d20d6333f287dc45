package app.measurement;

/**
 * Posted on the main thread when an activity pauses (DelayedAction.schedule); unless an activity
 * resumes before it runs, it has the worker record that the app went to the background.
 */
public final class DelayedTask implements Runnable {
    public final DelayedAction action;
    /** Wall-clock time of the pause. */
    public final long timestamp;
    /** Elapsed-realtime time of the pause. */
    public final long time;

    public DelayedTask(DelayedAction action, long timestamp, long time) {
        this.action = action;
        this.timestamp = timestamp;
        this.time = time;
    }

    @Override
    public final void run() {
        action.owner.getExecutor().execute(new BackgroundEventTask(this));
    }
}
