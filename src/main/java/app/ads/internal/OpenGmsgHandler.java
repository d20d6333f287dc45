/*
 * Acts on the page's open message. A missing url is logged and dropped. Otherwise the navigation
 * handler opens the url when it is present and not skipping. The overlay path runs only when the
 * handler is absent or skipping.
 */
package app.ads.internal;

import java.util.Map;

import ads.signals.NavigationHandler;
import ads.webview.overlay.IntentInfoParcel;
import app.ads.util.Preconditions;

/**
 * Handles /open: opens the url "u" the page asks for, through the navigation handler when it
 * takes it, otherwise in an overlay (the resized state is left first).
 */
public final class OpenGmsgHandler<T extends WebViewHost> implements GmsgHandler<T> {
    public final NavigationHandler navigationHandler;
    public final ViewportState viewportState;
    public final EventQueue eventQueue;
    public final ConfigBuilder configBuilder;

    public OpenGmsgHandler(NavigationHandler navigationHandler, ViewportState viewportState,
            EventQueue eventQueue, ConfigBuilder configBuilder) {
        this.navigationHandler = navigationHandler;
        this.viewportState = viewportState;
        this.eventQueue = eventQueue;
        this.configBuilder = configBuilder;
    }

    @Override
    public final void onGmsg(T host, Map<String, String> params) {
        String url = params.get("u");
        if (url == null) {
            Preconditions.logWarning("URL missing from open GMSG.");
            return;
        }
        // A present handler that is not skipping takes the url by itself: the viewport is not
        // released and no overlay opens.
        if (navigationHandler != null && !navigationHandler.shouldSkip()) {
            navigationHandler.navigate(url);
            return;
        }
        if (viewportState != null) {
            // Leaves the resized state before the overlay opens; with no viewport state, the
            // overlay opens as things stand.
            viewportState.release(false);
        }
        host.getClient().launchOverlay(new IntentInfoParcel("android.intent.action.VIEW", url,
                null, null, null, null, null));
    }
}
