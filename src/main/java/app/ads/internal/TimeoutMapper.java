/*
 * Serves as an async step that receives a loaded ViewAdBase. The listener hears of success only
 * when the ad is non-null. The returned future is always the stored one, never one built from the
 * input, wrapped with a timeout in milliseconds that is read from the session store on every apply
 * and driven by the owner's scheduler.
 */
package app.ads.internal;

import java.util.concurrent.TimeUnit;

import app.ads.util.Preconditions;

/**
 * Hands a loaded ad to the listener and bounds the future by the load timeout.
 */
public final class TimeoutMapper implements AsyncFunction<ViewAdBase, Object> {

    public final SchedulerHandle owner;
    public final ResultCallback listener;
    public final ListenableFuture future;

    public TimeoutMapper(SchedulerHandle owner, final ResultCallback listener,
                  final ListenableFuture future) {
        this.owner = owner;
        this.listener = listener;
        this.future = future;
    }

    @Override
    public ListenableFuture apply(final ViewAdBase input) {
        if (input != null) {
            listener.onSuccess(input);
        }
        return Preconditions.withTimeout(future, AdsGlobals.INSTANCE.sessionStore.get(LoadTimeoutFlags.loadTimeoutMs).longValue(),
                TimeUnit.MILLISECONDS, owner.scheduler);
    }
}
