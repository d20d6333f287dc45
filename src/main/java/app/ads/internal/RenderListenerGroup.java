package app.ads.internal;

import java.util.Set;

/**
 * The render listeners of one ad request (timeout, session, info, viewability, the dispatcher's
 * and the client's), told of the request (execute) and of the response (onEvent) of each load
 * stage it is given to, each on its own executor.
 */
public final class RenderListenerGroup extends Dispatcher<AdLoadListener> implements AdLoadListener {
    public RenderListenerGroup(Set<SetElement<AdLoadListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void execute(Callback2 request) {
        dispatch(listener -> listener.execute(request));
    }

    @Override
    public final void onEvent(ComponentPair response) {
        dispatch(listener -> listener.onEvent(response));
    }
}
