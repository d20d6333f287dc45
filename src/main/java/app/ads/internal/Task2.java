/*
 * Task that produces a ListenableFuture for its result and may throw while starting.
 */
package app.ads.internal;

public interface Task2<V> {
    ListenableFuture<V> compute() throws Exception;
}
