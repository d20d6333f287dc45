/*
 * Runnable that waits until lock is free before checking the owner's callback.
 */
package app.ads.internal;

public final class LockedTask implements Runnable {
    public final LockOwner owner;
    public final LockObject lock;

    @Override
    public final void run() {
        synchronized (this.lock) {
        }
        if (this.owner.callback == null) {
            throw null;
        }
    }

    public LockedTask(LockOwner lockOwner, LockObject lockObject) {
        this.owner = lockOwner;
        this.lock = lockObject;
    }
}
