/*
 * When run, saves the timeout given at construction into the manager's measurement preferences,
 * then logs it at info level.
 */
package app.measurement;

public final class SessionTimeoutTask implements Runnable {
    public final MeasurementEventManager controller;
    public final long timeoutMillis;

    public SessionTimeoutTask(MeasurementEventManager controller, long timeout) {
        this.controller = controller;
        this.timeoutMillis = timeout;
    }

    @Override
    public final void run() {
        // The value is written exactly as passed in, with no range check.
        this.controller.getMeasurementPrefs().sessionTimeout.setValue(this.timeoutMillis);
        this.controller.getLogger().infoLogger.logWithValue("Session timeout duration set", this.timeoutMillis);
    }
}
