package app.ads.internal;

/**
 * Listener of the tasks a TaskBuilder builds: a task is created (build), started (its inputs are
 * done), then either loaded (succeeded) or failed (cancelled included).
 */
public interface WorkQueue<E> {
    void onCreated(ForwardingFuture2<E, ?> task);

    void onStarted(ForwardingFuture2<E, ?> task);

    void onLoaded(ForwardingFuture2<E, ?> task);

    void onError(ForwardingFuture2<E, ?> task, Throwable t);
}
