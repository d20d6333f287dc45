package app.ads.internal;

/** Holds the web view content whose visibility DelayedCallRunnable schedules. */
public class CallOwner {
    public final ContentView scheduler;

    public CallOwner(ContentView scheduler) {
        this.scheduler = scheduler;
    }
}
