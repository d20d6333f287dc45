/*
 * Holds a finished precache's source, cached source and byte count until run, then packs them with
 * the event name into a string map and hands it to the bridge as an onPrecacheEvent message.
 */
package app.ads.internal;

import java.util.HashMap;

/** Sends a precacheComplete event (src, cachedSrc, totalBytes) through onPrecacheEvent. */
public final class StatusEventRunnable implements Runnable {
    public final WebViewBridgeBase bridge;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public StatusEventRunnable(WebViewBridgeBase bridge, String src, String cachedSrc, int totalBytes) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", "precacheComplete");
        params.put("src", src);
        params.put("cachedSrc", cachedSrc);
        // Every value is sent as text, so the byte count becomes decimal: 2048 is sent as "2048".
        params.put("totalBytes", Integer.toString(totalBytes));
        WebViewBridgeBase.dispatchMessage(bridge, "onPrecacheEvent", params);
    }
}
