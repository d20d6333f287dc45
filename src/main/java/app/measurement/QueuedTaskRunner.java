package app.measurement;

import java.util.ArrayList;

public final class QueuedTaskRunner implements Runnable {
    public final UploadSession owner;
    public final Runnable task;

    public QueuedTaskRunner(UploadSession w, Runnable runnable) {
        this.owner = w;
        this.task = runnable;
    }

    /**
     * The storage lock is taken before the pending list is touched. The list is created lazily,
     * and the upload is started after every enqueue.
     */
    @Override
    public final void run() {
        this.owner.acquireStorageLock();
        UploadSession session = this.owner;

        Runnable task = this.task;
        session.checkMainThread();
        if (session.pendingUploads == null) {
            session.pendingUploads = new ArrayList();
        }
        session.pendingUploads.add(task);
        this.owner.uploadData();
    }
}
