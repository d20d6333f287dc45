/*
 * Result callback that removes its future from TaskRegistry.activeTasks when the task finishes, on
 * success or on failure alike, so finished tasks do not stay in the registry.
 */
package app.ads.internal;

public final class TrackerCleanupCallback implements ResultCallback {
    public final ForwardingFuture2 future;

    @Override
    public final void onSuccess(Object v) {
        Void result = (Void) v;
        TaskRegistry.activeTasks.remove(future);
    }

    @Override
    public final void onFailure(Throwable th) {
        TaskRegistry.activeTasks.remove(future);
    }

    public TrackerCleanupCallback(ForwardingFuture2 future) {
        this.future = future;
    }
}
