/*
 * Captures the arguments of one event-logging call so that MeasurementEventManager.processEvent
 * can run later on whatever thread executes the task.
 */
package app.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final String origin;
    public final String name;
    public final long timestamp;
    /**
     * The Bundle is kept by reference, not copied, so changes the caller makes before run executes
     * are seen by processEvent.
     */
    public final Bundle params;
    public final boolean checkParams;
    public final boolean isInternal;
    public final boolean isDeferred;
    public final MeasurementEventManager manager;
    public final String sessionId;

    public LogEventTask(MeasurementEventManager manager, String origin, String name, long timestamp, Bundle params, boolean checkParams, boolean isInternal, boolean isDeferred, String sessionId) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.checkParams = checkParams;
        this.isInternal = isInternal;
        this.isDeferred = isDeferred;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        // Arguments pass through in the order the constructor received them; the task adds no
        // checks of its own.
        this.manager.processEvent(this.origin, this.name, this.timestamp, this.params, this.checkParams, this.isInternal, this.isDeferred, this.sessionId);
    }

}
