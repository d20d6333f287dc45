/*
 * Builds a cancelled-precache report as a string map when run and hands it to
 * WebViewBridgeBase.dispatchMessage under the onPrecacheEvent name. All values are fixed at
 * construction, so the runnable can be built on one thread and run on another.
 */
package app.ads.internal;

import java.util.HashMap;

/** Sends a precacheCanceled event (src, cachedSrc, type, message) through onPrecacheEvent. */
public final class DetailEventRunnable implements Runnable {
    public final WebViewBridgeBase bridge;
    public final String src;
    public final String cachedSrc;
    public final String type;
    public final String message;

    public DetailEventRunnable(WebViewBridgeBase bridge, String src, String cachedSrc, String type,
            String message) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.type = type;
        this.message = message;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", "precacheCanceled");
        params.put("src", src);
        params.put("cachedSrc", cachedSrc);
        // type and message are optional, and a null leaves the key out; src and cachedSrc are
        // always put, even when they are null.
        if (type != null) {
            params.put("type", type);
        }
        if (message != null) {
            params.put("message", message);
        }
        WebViewBridgeBase.dispatchMessage(bridge, "onPrecacheEvent", params);
    }
}
