/*
 * Message handler that records a loaded JS engine. Under the engine state's lock it resets the
 * state to 0, loads the host into the owner's loader and the delegate's future, and stores the
 * delegate as pending.
 */
package app.ads.internal;

import java.util.Map;

import app.ads.util.Preconditions;

public final class UploadSession implements GmsgHandler {
    public final EngineState owner;
    public final EngineDelegate delegate;
    public final EngineHost host;

    @Override
    public final void onGmsg(Object component, Map params) {
        // The component must be a script listener; any other type fails here.
        ScriptListener session = (ScriptListener) component;
        synchronized (owner.lock) {
            // Nothing changes when the delegate's state is -1 or 1. Any other state proceeds with
            // the load.
            if (delegate.getState() != -1 && delegate.getState() != 1) {
                owner.state = 0;
                owner.loader.load(host);
                delegate.future.load(host);
                owner.pending = delegate;
                Preconditions.logInfo("Successfully loaded JS Engine.");
            }
        }
    }

    public UploadSession(EngineState owner, EngineDelegate delegate, EngineHost host) {
        this.owner = owner;
        this.delegate = delegate;
        this.host = host;
    }
}
