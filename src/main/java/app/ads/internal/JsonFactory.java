package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the active view JSON the ad's page gets from the current signal state. */
public interface JsonFactory {
    JSONObject toJson(SignalState state) throws JSONException;
}
