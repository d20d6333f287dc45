/*
 * Wraps a SessionDispatcher together with an Executor in a SetElement. ListenerBroadcaster2's
 * constructor takes elements of this shape in its Set<SetElement<...>> parameter.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class BackgroundTaskFactory implements Factory<SetElement<SessionDispatcher>> {

    public final ValueProvider<SessionDispatcher> worker;
    public final ValueProvider<Executor> executor;

    public BackgroundTaskFactory(ValueProvider<SessionDispatcher> worker, ValueProvider<Executor> executor) {
        this.worker = worker;
        this.executor = executor;
    }

    @Override
    public SetElement<SessionDispatcher> get() {
        SessionDispatcher worker = this.worker.get();
        Executor executor = this.executor.get();
        // The element binds this dispatcher to the executor supplied with it.
        SetElement<SessionDispatcher> holder = new SetElement<>(worker, executor);
        // A constructor result is never null, so this check always passes and the element is
        // returned.
        Preconditions.checkNotNull(
                holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
