/*
 * Reports a finished task to a LoadCallbacks target: the task's value as the stage, its
 * description as the name.
 */
package app.ads.internal;

public final class LoadedEvent implements Consumer {
    public final ForwardingFuture2 task;

    public LoadedEvent(ForwardingFuture2 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object target) {
        ((LoadCallbacks) target).onLoaded((MappingKey) task.value, task.description);
    }
}
