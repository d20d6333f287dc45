package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A listener with the executor its events are delivered on.
 */
public final class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
