/*
 * Writes a stored JSON object into a target JSON object under "cache_state". A JSONException is
 * logged and not rethrown.
 */
package app.ads.internal;

import app.ads.util.Preconditions;


import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateSetter implements BundleWriter
{
    public CacheStateSetter(JSONObject cacheState)
    {
        this.cacheState = cacheState;
    }

    public JSONObject cacheState;

    @Override
    public final void apply(Object jsonObject)
    {
        // The argument must be a JSONObject, or the cast throws.
        JSONObject json = (JSONObject) jsonObject;

        try {
            json.put("cache_state", this.cacheState);
        } catch (JSONException ex) {
            Preconditions.logInfo("Unable to get cache_state");
        }
    }
}
