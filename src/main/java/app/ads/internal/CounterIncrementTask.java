/*
 * Runnable that adds a fixed amount to the owner's counter each time it is run.
 */
package app.ads.internal;

public final class CounterIncrementTask implements Runnable {
    public final CounterOwner owner;
    public final int amount;
    public final long timestamp;

    @Override
    public final void run() {
        ((NullableGuard) owner.counter).count += amount;
    }

    /**
     * The times argument becomes the amount added on each run.
     */
    public CounterIncrementTask(CounterOwner owner, int times, long timestamp) {
        this.owner = owner;
        this.amount = times;
        this.timestamp = timestamp;
    }
}
