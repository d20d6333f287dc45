package app.ads.internal;

import java.util.Map;
import java.util.concurrent.Executor;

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
