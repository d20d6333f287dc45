package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Sends events to a set of listeners, each on its own executor. A listener that throws is logged
 * and does not stop the others.
 */
public class Dispatcher<T> {
    private final Map<T, Executor> listeners = new HashMap<>();

    public Dispatcher(Set<SetElement<T>> pairs) {
        for (SetElement<T> pair : pairs) {
            add(pair.value, pair.executor);
        }
    }

    public final synchronized void add(T listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public final synchronized void dispatch(Consumer<? super T> action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            entry.getValue().execute(() -> {
                try {
                    action.accept(listener);
                } catch (Throwable t) {
                    Preconditions.logError("Event emitter exception.", t);
                }
            });
        }
    }
}
