package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Remembers, for each requested URL, what the last request sent for it (its final URL or params). */
public final class AccessRecorder {

    public static final Map<String, Object> records = new LinkedHashMap<>();

    private AccessRecorder() {
    }

    public static synchronized void record(String url, Object request) {
        records.put(url, request);
    }
}
