/*
 * Runnable that, when run, sends its stored JSON payload to its stored WebViewHost as the
 * AFMA_updateActiveView event.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * Sends an active view update event to the bridge.
 */
public final class ActiveViewNotifier implements Runnable {
    public final WebViewHost bridge;
    public final JSONObject payload;

    public ActiveViewNotifier(WebViewHost bridge, JSONObject payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The JSONObject held since construction is passed, so edits made to it before run are
        // part of what is sent.
        bridge.sendEvent("AFMA_updateActiveView", payload);
    }
}
