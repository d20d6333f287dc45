package app.ads.internal;

import java.util.Map;
import java.util.concurrent.Executor;

import app.ads.util.Clock;

/**
 * The ActiveView unit's event owner: screen broadcasts (ActionReceiver) and delayed re-checks
 * (DelayedTask) hand it an event; gmsgs naming its event (MapEventListener, EventListener3) flush
 * its pending state on the executor.
 */
public class EventOwner {
    public final Executor executor;
    public final MapOwner lock;
    public final String eventName;

    public EventOwner(Executor executor, MapOwner lock, String eventName) {
        this.executor = executor;
        this.lock = lock;
        this.eventName = eventName;
    }

    /** The unit as TaskRunnerFactory builds it (engine, queue, executor, clocks), with no event name. */
    public EventOwner(EngineHolder2 engine, TaskQueue queue, Executor executor, Clock timeSource, Clock clock) {
        this(executor, new MapOwner(), null);
    }

    /** Marks the pending state unflushed under the lock and flushes it on the executor. */
    public void handleEvent(int reason) {
        synchronized (lock) {
            lock.flushed = false;
        }
        executor.execute(() -> {
            synchronized (lock) {
                lock.flush();
                lock.flushed = true;
            }
        });
    }

    /** Whether a gmsg is meant for this owner: its "eventName" parameter names the owner's event. */
    public static boolean matches(EventOwner owner, Map<String, String> data) {
        return data != null && owner.eventName != null && owner.eventName.equals(data.get("eventName"));
    }
}
