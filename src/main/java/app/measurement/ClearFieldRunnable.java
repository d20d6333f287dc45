/*
 * Sets the owning DelayedAction's delayTask field to null when run.
 */
package app.measurement;

public final class ClearFieldRunnable implements Runnable {
    public final DelayedAction owner;

    public ClearFieldRunnable(DelayedAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.delayTask = null;
    }
}
