package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/** Sends the ad view's events to every view listener of the set; the click emitter hears them too. */
public final class ViewSource extends Dispatcher<ViewListener> {
    public ViewSource(ViewListener clickEmitter, Set<SetElement<ViewListener>> listeners, Executor executor) {
        super(listeners);
        add(clickEmitter, executor);
    }
}
