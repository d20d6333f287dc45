package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fetched signal of SignalsCallableFactory's JSON set: apply() puts each of its values into the
 * signals JSON under its key; a JSON error is logged and that key is left out.
 */
public final class JsonSignalWriter implements BundleWriter<JSONObject> {
    public final JSONObject values;

    public JsonSignalWriter(JSONObject values) {
        this.values = values;
    }

    @Override
    public final void apply(JSONObject json) {
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                json.put(key, values.opt(key));
            } catch (JSONException e) {
                Preconditions.logWarning("Failed putting signal " + key + ".");
            }
        }
    }
}
