package app.ads.internal;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the active view JSON of one ad (its request config, with the ad's own active view JSON)
 * from the current signal state; the ad's active view reporter ({@link ViewRef}) sends it.
 */
public final class RequestLogger implements JsonFactory {
    public final AdConfig config;
    public final TimestampTracker timer;
    public final Executor executor;

    public RequestLogger(AdConfig config, TimestampTracker timer, Executor executor) {
        this.config = config;
        this.timer = timer;
        this.executor = executor;
    }

    @Override
    public final JSONObject toJson(SignalState state) throws JSONException {
        JSONObject json = config.extras == null ? new JSONObject() : new JSONObject(config.extras.toString());
        json.put("isVisible", state.completed ? "1" : "0");
        json.put("timestamp", state.timestampMillis);
        return json;
    }
}
