/*
 * Writes the stored ad ID into a JSONObject under the key "ms". The argument must be a JSONObject,
 * and a JSONException is logged rather than thrown.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdJsonWriter implements BundleWriter {
    public final String adId;

    public AdIdJsonWriter(String adId) {
        this.adId = adId;
    }

    @Override // app.ads.internal.BundleWriter
    public final void apply(Object obj) {
        try {
            ((JSONObject) obj).put("ms", this.adId);
        } catch (JSONException e) {
            Preconditions.logError("Failed putting Ad ID.", e);
        }
    }
}
