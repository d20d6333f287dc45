package app.ads.internal;

import java.util.Map;

/**
 * Captures the handler, the source and the params so the call can run later. The source's target
 * is read when run() executes, not at construction.
 */
public final class DeferredEventDispatch implements Runnable {
    public final EventSource target;
    public final GmsgHandler listener;
    public final Map params;

    public DeferredEventDispatch(EventSource eventTarget, GmsgHandler eventListener, Map eventParams) {
        this.target = eventTarget;
        this.listener = eventListener;
        this.params = eventParams;
    }

    @Override
    public final void run() {
        EventSource eventTarget = this.target;
        GmsgHandler eventListener = this.listener;
        Map eventParams = this.params;
        eventListener.onGmsg(eventTarget.target, eventParams);
    }
}
