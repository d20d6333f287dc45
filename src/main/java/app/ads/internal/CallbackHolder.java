package app.ads.internal;

import ads.signals.ViewEventListener;

/** The callback of a delegated render (RenderingAdLoader): holds, under its lock, the listener of the app's rendered view. */
public final class CallbackHolder implements AdCallback {
    public ViewEventListener handler;

    public CallbackHolder() {
    }

    public CallbackHolder(ViewEventListener handler) {
        this.handler = handler;
    }
}
