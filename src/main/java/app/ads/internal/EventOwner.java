package app.ads.internal;

import java.util.Map;
import java.util.concurrent.Executor;

import app.ads.util.Clock;

/**
 * The ActiveView unit's event owner: screen broadcasts (ActionReceiver) and delayed re-checks
 * (DelayedTask) hand it an event reason; gmsgs naming its event (MapEventListener) flush its
 * pending state on the executor. Reading: one owner for all three callers (fewest changed lines).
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

    public EngineHolder2 engine;
    public TaskQueue queue;
    public Clock timeSource;
    public Clock clock;

    /** The unit as TaskRunnerFactory builds it: its engine, queue, executor and clocks; it names no event. */
    public EventOwner(EngineHolder2 engine, TaskQueue queue, Executor executor, Clock timeSource, Clock clock) {
        this(executor, new MapOwner(), null);
        this.engine = engine;
        this.queue = queue;
        this.timeSource = timeSource;
        this.clock = clock;
    }

    /** Records the event under the lock and flushes the pending state on the executor. */
    public void handleEvent(int reason) {
        synchronized (lock) {
            lock.lastEvent = reason;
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
