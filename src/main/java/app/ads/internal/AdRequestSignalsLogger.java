/*
 * Pretty-prints an ad request JSON object to the debug log and hands back the very same object, so
 * it can sit in a chain of transforms without changing the data.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the ad request signals and returns the {@link JSONObject} unchanged.
 */
public final class AdRequestSignalsLogger implements ThrowingTransform {
    public static final ThrowingTransform INSTANCE = new AdRequestSignalsLogger();

    @Override
    public final Object apply(final Object rawAdRequestJson) throws JSONException {
        // Input must be a JSONObject, or the cast throws ClassCastException.
        final JSONObject adRequest = (JSONObject)rawAdRequestJson;
        Preconditions.logDebug("Ad request signals:");
        // toString(2) indents nested values by two spaces and is where the declared JSONException
        // can come from.
        Preconditions.logDebug(adRequest.toString(2));
        return adRequest;
    }
}
