package app.measurement;

/**
 * Runnable that flushes the worker, then dispatches the property by one of two paths.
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
        this.service.worker.flush();
        // The path depends only on whether the backend returns a null GMP app id.
        if(this.task.backend.getGmpAppId() == null) {
            this.service.worker.dispatchWithoutGmp(this.task, this.listener);
        } else {
            this.service.worker.dispatchWithGmp(this.task, this.listener);
        }

    }
}
