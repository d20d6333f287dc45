/*
 * Runs the poster's pending work off the main thread. On the main thread it resubmits itself to
 * the executor. Otherwise it clears scheduledTime and executes only if that time was non-zero.
 */
package app.measurement;

public final class PendingUploadTask implements Runnable {
    public final DelayedPoster uploader;
    public final AppComponent2 host;

    public PendingUploadTask(DelayedPoster poster, AppComponent2 g) {
        this.uploader = poster;
        this.host = g;
    }

    @Override
    public final void run() {
        this.host.getClock();
        if (ThreadUtils.isMainThread()) {
            this.host.getExecutor().execute(this);
            return;
        }
        // Reading and clearing the time before executing makes a second run of an already cleared
        // schedule do nothing.
        boolean z = this.uploader.scheduledTime != 0;
        this.uploader.scheduledTime = 0;
        if (z) {
            this.uploader.execute();
        }
    }
}
