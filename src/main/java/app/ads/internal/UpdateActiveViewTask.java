/*
 * A runnable that, when run, sends its stored JSON object as an AFMA_updateActiveView event
 * through the notifier's JS callback.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class UpdateActiveViewTask implements Runnable {
    public final ActiveViewJsNotifier bridge;
    public final JSONObject json;
    
    public UpdateActiveViewTask(ActiveViewJsNotifier activeViewJsNotifier, JSONObject obj) {
        super();
        this.bridge = activeViewJsNotifier;
        this.json = obj;
    }

    @Override
    public final void run() {
        this.bridge.jsCallback.sendEvent("AFMA_updateActiveView", this.json);
    }
}
