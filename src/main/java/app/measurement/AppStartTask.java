package app.measurement;

/**
 * After the first launch is recorded: starts the session the launch opens.
 */
public final class AppStartTask implements Runnable {
    public final MeasurementEventManager manager;

    public AppStartTask(MeasurementEventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.getSessionTracker().sessionTimer.extendSession(manager.owner.clock.currentTimeMillis(), true);
    }
}
