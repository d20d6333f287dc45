package app.ads.internal;

import java.util.Map;

import app.ads.util.Preconditions;

/**
 * Handles /precache: the page asks for a resource to be cached ahead. The ad cache service is a
 * stand-in here (CacheServiceHolder never connects), so the request is only logged.
 */
public final class PrecacheHandler implements GmsgHandler<WebViewHost> {
    @Override
    public final void onGmsg(WebViewHost host, Map<String, String> params) {
        Preconditions.logDebug("Precache GMSG: " + params.get("src"));
    }
}
