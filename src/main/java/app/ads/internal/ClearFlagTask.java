/*
 * Runnable that sets the owner's running flag back to false when executed.
 */
package app.ads.internal;

public final class ClearFlagTask implements Runnable {
    public final SchedulerHandle owner;

    public ClearFlagTask(SchedulerHandle owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.running = false;
    }
}
