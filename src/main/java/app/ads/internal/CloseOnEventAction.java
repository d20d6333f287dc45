/*
 * Handles a message by casting the sender to a WebViewHost and closing its ad overlay.
 */
package app.ads.internal;

import ads.webview.overlay.OverlayBase;
import java.util.Map;

public final class CloseOnEventAction implements GmsgHandler {
    @Override
    public final void onGmsg(Object obj, Map map) {
        OverlayBase jesDownloader = ((WebViewHost) obj).getAdOverlay();
        // No overlay means nothing to close, so the call does nothing.
        if (jesDownloader != null) {
            jesDownloader.onClose();
        }
    }
}
