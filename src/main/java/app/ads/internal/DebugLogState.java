package app.ads.internal;

import android.content.Context;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import ads.internal.settings.AdDebugLoggingUpdater;
import app.ads.util.Preconditions;

/**
 * Whether ad debug logging is on: AdDebugLoggingUpdater looks it up (on for a debug advertising
 * id) and sets initialized and enabled together under lock; AdDebugReceiver marks it out of date.
 */
public final class DebugLogState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;

    public static boolean isEnabled() {
        synchronized (lock) {
            return initialized && enabled;
        }
    }

    /** Looks the enablement up again unless it is up to date. */
    public static void refresh(Context context) {
        synchronized (lock) {
            if (initialized) {
                return;
            }
        }
        new AdDebugLoggingUpdater(context).post();
    }

    /** The request this logger's lines belong to (null: none). */
    public final String requestId;

    public DebugLogState(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Logs one event as a JSON line {"timestamp", "event", "components", then what the writable
     * writes}, only while debug logging is on.
     */
    public void log(String event, JsonWritable writable) {
        if (!isEnabled()) {
            return;
        }
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        try {
            writer.beginObject();
            writer.name("timestamp").value(System.currentTimeMillis());
            writer.name("event").value(event);
            writer.name("components").beginArray();
            if (requestId != null) {
                writer.value(requestId);
            }
            writer.endArray();
            writable.writeTo(writer);
            writer.endObject();
            writer.flush();
            writer.close();
        } catch (IOException e) {
            Preconditions.logError("unable to log", e);
            return;
        }
        Preconditions.logInfo(out.toString());
    }

    /** The request a connection is about to send, with its body (null: none). */
    public void logRequest(HttpURLConnection connection, byte[] body) {
        if (!isEnabled()) {
            return;
        }
        log("onNetworkRequest", new RequestEnvelope(connection.getURL().toString(), connection.getRequestMethod(), connection.getRequestProperties(), body));
    }

    /** The status line and headers a connection got. */
    public void logResponse(HttpURLConnection connection, int responseCode) {
        if (!isEnabled()) {
            return;
        }
        log("onNetworkResponse", new JsonParamsWriter(responseCode, connection.getHeaderFields()));
    }

    /** A response body. */
    public void logResponse(String body) {
        if (!isEnabled() || body == null) {
            return;
        }
        log("onNetworkResponseBody", new ParamsJsonWriter(body.getBytes()));
    }

    /** Writes "headers": [{"name", "value"}...]; a value that is a list gives one pair per item. */
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        writer.name("headers").beginArray();
        if (headers != null) {
            for (Object o : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() == null) {
                    continue;
                }
                String name = String.valueOf(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof List) {
                    for (Object item : (List) value) {
                        writer.beginObject().name("name").value(name).name("value").value(String.valueOf(item)).endObject();
                    }
                } else {
                    writer.beginObject().name("name").value(name).name("value").value(String.valueOf(value)).endObject();
                }
            }
        }
        writer.endArray();
    }

    /** The response headers of a status line; same form as writeHeaders. */
    public static void writeMap(JsonWriter writer, Map headers) throws IOException {
        writeHeaders(writer, headers);
    }
}
