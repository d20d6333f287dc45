package app.ads.internal;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.util.Preconditions;

/**
 * The GMSG handlers of an ad web view by path: a GMSG (gmsg://mobileads.google.com/path?params)
 * goes to every handler of its path, with the host (listener) it names.
 */
public final class MessageRegistry<T> {
    public final Map<String, List<GmsgHandler<? super T>>> handlers = new HashMap<>();
    public T listener;

    public final synchronized void register(String path, GmsgHandler<? super T> handler) {
        List<GmsgHandler<? super T>> list = handlers.get(path);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            handlers.put(path, list);
        }
        list.add(handler);
    }

    /** Whether the uri is a GMSG; if so it is dispatched. */
    public final boolean dispatch(Uri uri) {
        if (!"gmsg".equalsIgnoreCase(uri.getScheme())
                || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        dispatchUri(uri);
        return true;
    }

    /** Hands the uri's query parameters to the handlers of its path. */
    public final void dispatchUri(Uri uri) {
        String path = uri.getPath();
        List<GmsgHandler<? super T>> list;
        synchronized (this) {
            list = handlers.get(path);
        }
        if (list == null) {
            Preconditions.logDebug("No GMSG handler found for GMSG: " + uri);
            return;
        }
        Map<String, String> params = AppSettings.fromUri(uri);
        for (GmsgHandler<? super T> handler : list) {
            handler.onGmsg(listener, params);
        }
    }
}
