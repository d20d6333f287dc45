/*
 * Tells one LoadCallbacks listener that a task started, passing the task's value as the key and
 * its description.
 */
package app.ads.internal;

public final class StartedEvent implements Consumer {
    public final ForwardingFuture2 task;

    public StartedEvent(ForwardingFuture2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object target) {
        ((LoadCallbacks) target).onStarted((MappingKey) task.value, task.description);
    }
}
