package app.ads.internal;

/**
 * Pairs a runnable with a scheduler; neither can be reassigned after construction.
 */
public final class ScheduledTask {
    public final InterstitialAdInterface scheduler;
    public final Runnable task;

    public ScheduledTask(InterstitialAdInterface scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }
}
