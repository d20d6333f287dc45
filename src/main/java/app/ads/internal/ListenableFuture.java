package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that accepts completion listeners. Each listener runs once, on its executor, when the
 * future completes; a listener added after completion runs at once.
 */
public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
