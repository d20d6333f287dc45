/*
 * Adds one network-type value to a signals JSON object.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/** ScheduledFetchProvider's signal: the fetched network type, written as "network_type". */
public final class FetchResult implements BundleWriter<JSONObject> {
    public final Object value;

    public FetchResult(Object value) {
        this.value = value;
    }

    @Override
    public final void apply(JSONObject json) {
        try {
            // A JSONException here, such as for a non-finite number, is logged and swallowed so
            // the other signals still get written.
            json.put("network_type", value);
        } catch (JSONException e) {
            Preconditions.logWarning("Failed putting network type.");
        }
    }
}
