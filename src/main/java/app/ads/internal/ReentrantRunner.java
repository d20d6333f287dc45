/*
 * Runs AdsManager.refreshModule behind a busy flag kept in manager.destroyed and guarded by
 * manager.lock, so a run that overlaps another returns at once.
 */
package app.ads.internal;

public final class ReentrantRunner implements Runnable {
    public final AdsManager manager;

    public ReentrantRunner(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // skip if another run is already in progress
        synchronized (manager.lock) {
            if (manager.destroyed) {
                return;
            }
            manager.destroyed = true;
        }
        try {
            AdsManager.refreshModule(manager);
        } catch (Exception e) {
            // Any Exception is reported to the listener as code 2023 with -1L instead of being
            // thrown to the executor.
            manager.listener.sendError(2023, -1L, e);
        }
        // The flag is cleared after both success and a caught exception, so the next run can go
        // ahead.
        synchronized (manager.lock) {
            manager.destroyed = false;
        }
    }
}
