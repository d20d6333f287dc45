package app.ads.internal;

/**
 * When run, forwards the stored message to the zone's listener.
 */
public final class ManagerTask implements Runnable {
    public final AdZone zone;
    public final String message;

    public ManagerTask(AdZone adZone, String str) {
        this.zone = adZone;
        this.message = str;
    }

    @Override
    public final void run() {
        this.zone.listener.onLog(this.message);
    }
}
