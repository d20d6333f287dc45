package app.measurement;

public final class ClearFieldRunnable implements Runnable {
    public final UploadExecutor owner;

    public ClearFieldRunnable(UploadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Drops the owner's reference to its pending task.
        this.owner.pendingTask = null;
    }
}
