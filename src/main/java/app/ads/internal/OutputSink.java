package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JavaScript engine call's JSON answer into its result.
 */
public interface OutputSink<O> {
    O apply(JSONObject result) throws JSONException;
}
