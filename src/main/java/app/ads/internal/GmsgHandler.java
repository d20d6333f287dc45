package app.ads.internal;

import java.util.Map;

/** Handles one GMSG message (a path with its parameters) sent by an ad's WebView for the host it names. */
public interface GmsgHandler<T> {
    void onGmsg(T host, Map<String, String> params);
}
