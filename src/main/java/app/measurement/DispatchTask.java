package app.measurement;

/**
 * Runnable that takes the storage lock, then dispatches the property by one of two paths.
 */
public final class DispatchTask implements Runnable {
    public final AnalyticsDispatcher service;
    public final ConditionalUserProperty task;
    public final UserPropertyRecord listener;

    public DispatchTask(AnalyticsDispatcher service, ConditionalUserProperty task, UserPropertyRecord listener) {
        this.service = service;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.service.uploadController.acquireStorageLock();
        // The path depends only on whether the property's value is null (clear) or not (set).
        if(this.task.value.getValue() == null) {
            this.service.uploadController.clearConditionalProperty(this.task, this.listener);
        } else {
            this.service.uploadController.updateConditionalProperty(this.task, this.listener);
        }

    }
}
