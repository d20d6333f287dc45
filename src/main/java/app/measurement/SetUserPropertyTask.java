/*
 * Carries a user property's origin, name, value and timestamp to setUserPropertyInternal on
 * whatever thread runs it, using the values fixed when the task was built.
 */
package app.measurement;

/**
 * Sets a checked user property on the worker.
 */
public final class SetUserPropertyTask implements Runnable {
    public final MeasurementEventManager manager;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public SetUserPropertyTask(MeasurementEventManager manager, String origin, String name, Object value, long timestamp) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // No checks are made here; the value goes through as given.
        manager.setUserPropertyInternal(origin, name, value, timestamp);
    }
}
