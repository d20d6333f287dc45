package app.ads.internal;

import ads.webview.overlay.OverlayBase;

/** Stops the ad web view and removes its overlay. */
public final class RemoveViewTask implements Runnable {
    public final AdWebViewClient2 host;

    public RemoveViewTask(AdWebViewClient2 adWebViewClient) {
        host = adWebViewClient;
    }

    @Override
    public final void run() {
        host.webView.stopAdLoading();
        OverlayBase overlay = host.webView.getAdOverlay();
        // Loading is stopped even when there is no overlay. The overlay view is detached before
        // the overlay is hidden.
        if (overlay != null) {
            overlay.container.removeView(overlay.overlayView);
            overlay.setHidden(true);
        }
    }
}
