/*
 * Runnable that, when run, sends a "pubVideoCmd" event carrying the stored parameter map through
 * the bridge's delegate.
 */
package app.ads.internal;

import java.util.Map;

public final class VideoCommandRunnable implements Runnable {
    public final VideoBridge bridge;
    public final Map params;

    public VideoCommandRunnable(VideoBridge bridge, Map params) {
        this.bridge = bridge;
        // The map is kept by reference, so changes made to it before run executes are what gets
        // sent.
        this.params = params;
    }

    @Override
    public final void run() {
        VideoBridge videoBridge = this.bridge;
        Map tempMap = this.params;
        videoBridge.delegate.sendEvent("pubVideoCmd", tempMap);
    }
}
