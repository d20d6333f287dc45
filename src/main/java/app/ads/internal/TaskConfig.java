package app.ads.internal;

import java.util.Set;

/**
 * The ad's paid-event emitter: sends the paid value of its ad (task.result) to the paid-event
 * listeners (ResultListener2) it was built with.
 */
public final class TaskConfig extends Dispatcher<ResultListener2> {
    public final AdRequest2 task;

    public TaskConfig(Set<SetElement<ResultListener2>> listeners, AdRequest2 task) {
        super(listeners);
        this.task = task;
    }

    /** Tells each listener the ad's paid value. */
    public final void sendResult() {
        dispatch(new RequestAction(this));
    }
}
