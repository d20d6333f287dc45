/*
 * Runnable that calls the upload controller's acquireStorageLock and then processEvent with the
 * record, in that order.
 */
package app.measurement;

public final class ServiceDispatchTask implements Runnable {

    public final AnalyticsDispatcher owner;
    public final UserPropertyRecord task;

    public ServiceDispatchTask(AnalyticsDispatcher owner, UserPropertyRecord task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        owner.uploadController.acquireStorageLock();
        owner.uploadController.processEvent(task);
    }
}
