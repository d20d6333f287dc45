/*
 * Receives the outcome of mapping a GMSG uri's parameters. On success it passes the map, together
 * with the handlers and path it was built with, to the client's dispatchGmsg. On failure it only
 * logs a warning naming the path, so those handlers are not called.
 */
package app.ads.internal;

import java.util.List;
import java.util.Map;

import app.ads.util.Preconditions;

/** Hands the parameters mapped from a GMSG uri to the handlers of its path, once mapped. */
public final class GmsgDispatchCallback implements ResultCallback<Map<String, String>> {
    public final AdWebViewClient client;
    public final List<GmsgHandler<? super WebViewHost>> handlers;
    public final String path;

    public GmsgDispatchCallback(AdWebViewClient client, List<GmsgHandler<? super WebViewHost>> handlers,
            String path) {
        this.client = client;
        this.handlers = handlers;
        this.path = path;
    }

    @Override
    public final void onSuccess(Map<String, String> params) {
        client.dispatchGmsg(params, handlers, path);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Preconditions.logWarning("Could not map the GMSG parameters of " + path, throwable);
    }
}
