/*
 * Acts on a GMSG's parameters by the action in "a". "resize" passes x, y, width and height to the
 * ViewportState. "close" and "unload" release the state. Any other action, including a missing
 * one, is only logged.
 */
package app.ads.internal;

import java.util.Map;

import ads.signals.NavigationHandler;
import app.ads.util.Preconditions;

/**
 * Handles /mraid: the page's MRAID actions ("a"): resize (x, y, width, height) and close of the
 * resized state; a navigation the handler watches is reported first.
 */
public final class MraidGmsgHandler implements GmsgHandler<WebViewHost> {
    public final NavigationHandler navigationHandler;
    public final ViewportState viewportState;
    public final MraidListener listener;

    public MraidGmsgHandler(NavigationHandler navigationHandler, ViewportState viewportState,
            MraidListener listener) {
        this.navigationHandler = navigationHandler;
        this.viewportState = viewportState;
        this.listener = listener;
    }

    @Override
    public final void onGmsg(WebViewHost host, Map<String, String> params) {
        String action = params.get("a");
        if ("resize".equals(action)) {
            // Each missing or non-numeric value becomes 0 through toInt; for example, a resize
            // that sends only width=300 becomes resize(0, 0, 300, 0).
            viewportState.resize(toInt(params.get("x")), toInt(params.get("y")),
                    toInt(params.get("width")), toInt(params.get("height")));
        } else if ("close".equals(action) || "unload".equals(action)) {
            viewportState.release(true);
        } else {
            Preconditions.logInfo("Unknown MRAID command called: " + action);
        }
    }

    /**
     * Parses a decimal int. Null, text such as "12px", or a number beyond int range gives 0
     * instead of throwing.
     */
    public static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
