/*
 * Delivers the task's result to the notifier's callback while holding the notifier's lock, and
 * skips delivery if the callback was cleared.
 */
package app.tasks.continuation;

public final class SuccessRunnable implements Runnable {
    public final SuccessNotifier notifier;
    public final Task task;

    public SuccessRunnable(SuccessNotifier successNotifier, Task task) {
        this.notifier = successNotifier;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.notifier.lock) {
            if (this.notifier.listener != null) {
                this.notifier.listener.onResult(this.task.getResult());
            }
        }
    }
}
