package app.ads.internal;

import java.util.Map;

/**
 * Captures the handler, the source and the params so the call can run later. The registry's host (listener)
 * is read when run() executes, not at construction.
 */
public final class DeferredEventDispatch implements Runnable {
    public final MessageRegistry target;
    public final GmsgHandler listener;
    public final Map params;

    public DeferredEventDispatch(MessageRegistry eventTarget, GmsgHandler eventListener, Map eventParams) {
        this.target = eventTarget;
        this.listener = eventListener;
        this.params = eventParams;
    }

    @Override
    public final void run() {
        MessageRegistry eventTarget = this.target;
        GmsgHandler eventListener = this.listener;
        Map eventParams = this.params;
        eventListener.onGmsg(eventTarget.listener, eventParams);
    }
}
