package app.measurement;

import java.util.List;
import java.util.Map;

/** Receives the outcome of one HTTP fetch (UrlFetchTask), on the worker. */
public interface ResultCallback {
    void onResponse(String appId, int responseCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
