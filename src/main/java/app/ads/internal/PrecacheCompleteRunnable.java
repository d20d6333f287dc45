/*
 * When run, tells the web view bridge that precaching finished by sending an onPrecacheEvent
 * message with the event name, source, cached source and total duration.
 */
package app.ads.internal;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final String cachedSrc;
    public final WebViewBridgeBase bridge;
    public final long totalDuration;
    public final String src;

    public PrecacheCompleteRunnable(WebViewBridgeBase bridge, String src, String cachedSrc, long totalDuration) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap params = new HashMap();
        params.put("event", "precacheComplete");
        params.put("src", src);
        params.put("cachedSrc", cachedSrc);
        // The duration is sent as a decimal string like the other values, so 1500 becomes "1500".
        params.put("totalDuration", Long.toString(totalDuration));

        WebViewBridgeBase.dispatchMessage(bridge, "onPrecacheEvent", params);
    }
}
