/*
 * Appends its task to the controller's pendingUploads list, creating the list when it is null. It
 * then starts uploadData so the queued task can be handled in that pass.
 */
package app.measurement;

import java.util.ArrayList;

public final class QueuedTaskRunner implements Runnable {
    public final UploadController owner;
    public final Runnable task;

    public QueuedTaskRunner(UploadController w, Runnable runnable) {
        this.owner = w;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.owner.acquireStorageLock();
        UploadController session = this.owner;

        Runnable task = this.task;
        session.acquireStorageLock();
        if (session.pendingUploads == null) {
            session.pendingUploads = new ArrayList();
        }
        session.pendingUploads.add(task);
        this.owner.uploadData();
    }
}
