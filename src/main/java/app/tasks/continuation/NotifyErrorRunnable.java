/*
 * Calls the notifier's failure listener with the task's exception. It holds the notifier's lock
 * during the call, so the call cannot overlap with clearing the listener.
 */
package app.tasks.continuation;

public final class NotifyErrorRunnable implements Runnable {
    public final FailureNotifier notifier;
    public final Task task;

    public NotifyErrorRunnable(FailureNotifier failureNotifier, Task task) {
        this.notifier = failureNotifier;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.notifier.lock) {
            if (this.notifier.listener != null) {
                this.notifier.listener.onFailure(this.task.getException());
            }
        }
    }
}
