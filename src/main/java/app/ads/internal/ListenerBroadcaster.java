/*
 * Turns each request lifecycle callback (created, started, loaded or error) into its own event
 * object and hands it to the inherited dispatch; the listener set is given to the superclass at
 * construction.
 */
package app.ads.internal;

import java.util.Set;

/**
 * Dispatcher for AdRequests
 */
public final class ListenerBroadcaster extends Dispatcher<LoadCallbacks> implements WorkQueue<MappingKey> {
    public ListenerBroadcaster(Set<SetElement<LoadCallbacks>> failures) {
        super(failures);
    }

    @Override
    public void onError(ForwardingFuture2<MappingKey, ?> adRequest, Throwable t) {
        // The error event carries both the request and the throwable.
        dispatch(new ListenerNotifier(adRequest, t));
    }

    @Override
    public void onLoaded(ForwardingFuture2<MappingKey, ?> adRequest) {
        dispatch(new LoadedEvent(adRequest));
    }

    @Override
    public void onStarted(ForwardingFuture2<MappingKey, ?> adRequest) {
        dispatch(new StartedEvent(adRequest));
    }

    @Override
    public void onCreated(ForwardingFuture2<MappingKey, ?> adRequest) {
        dispatch(new RequestDispatcher(adRequest));
    }
}
