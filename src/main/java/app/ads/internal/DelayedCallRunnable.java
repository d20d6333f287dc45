/*
 * Runnable that replays one scheduleVisibility call on its owner's scheduler, using the flag and
 * timestamp fixed at construction rather than values read at run time.
 */
package app.ads.internal;

public final class DelayedCallRunnable implements Runnable {
    public final boolean enabled;
    public final long timestamp;
    public final CallOwner owner;

    public DelayedCallRunnable(CallOwner r, boolean call, long time) {
        this.owner  = r;
        this.enabled = call;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        owner.scheduler.scheduleVisibility(enabled, timestamp);
    }
}
