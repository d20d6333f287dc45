package app.ads.internal;

/**
 * When run, runs the stored script in the engine host's web view.
 */
public final class ManagerTask implements Runnable {
    public final ManagerHolder zone;
    public final String message;

    public ManagerTask(ManagerHolder adZone, String str) {
        this.zone = adZone;
        this.message = str;
    }

    @Override
    public final void run() {
        this.zone.webViewHost.evaluate(this.message);
    }
}
