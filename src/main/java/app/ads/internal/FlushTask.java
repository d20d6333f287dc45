/*
 * Runnable that flushes the shared lock object of the owner's owner while holding that object's
 * monitor.
 */
package app.ads.internal;

public final class FlushTask implements Runnable {
    public final EventListener3 owner;
    public FlushTask(EventListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (this.owner.owner.lock) { this.owner.owner.lock.flush(); }
    }
}
