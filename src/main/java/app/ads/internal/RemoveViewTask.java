/*
 * A Runnable that stops ad loading on the host, then, only when the host has an overlay, detaches
 * the overlay's view from its container and marks the overlay hidden.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayBase;

/** Stops the ad web view and removes its overlay. */
public final class RemoveViewTask implements Runnable {
    public final WebViewHost host;

    public RemoveViewTask(WebViewHost webView) {
        host = webView;
    }

    @Override
    public final void run() {
        host.stopAdLoading();
        OverlayBase overlay = host.getAdOverlay();
        if (overlay != null) {
            overlay.container.removeView(overlay.overlayView);
            overlay.setHidden(true);
        }
    }
}
