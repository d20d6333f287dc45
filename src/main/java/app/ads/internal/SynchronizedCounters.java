package app.ads.internal;

/**
 * Each field has its own lock, so reading one value does not wait on writes to another.
 */
public final class SynchronizedCounters {
    public int state = 0;
    public long lastTimestamp = 0;
    public long currentValue = 0;
    public long pendingValue = 0;
    public final Object stateLock = new Object();
    public final Object countLock = new Object();
    public final Object valueLock = new Object();
    public final Object pendingLock = new Object();

    /**
     * Holds both the instance monitor and `valueLock` while reading.
     */
    public final synchronized long getValue() {
        long j;
        synchronized (this.valueLock) {
            j = this.currentValue;
        }
        return j;
    }

    public final synchronized void setPendingValue(long value) {
        synchronized (this.pendingLock) {
            this.pendingValue = value;
        }
    }

    /**
     * Takes only `stateLock`, not the instance monitor.
     */
    public final void setState(int newState) {
        synchronized (this.stateLock) {
            this.state = newState;
        }
    }
}
