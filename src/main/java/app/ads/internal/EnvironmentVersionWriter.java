/*
 * Writes the sdkEnv value of the held EnvironmentInfo into a JSONObject under gms_sdk_env, and
 * logs instead of failing when the put throws.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;


public final class EnvironmentVersionWriter implements BundleWriter {
    public final EnvironmentInfo environment;

    public EnvironmentVersionWriter(EnvironmentInfo environmentInfo) {
        this.environment = environmentInfo;
    }

    @Override
    public final void apply(Object obj) {
        EnvironmentInfo environmentInfo = this.environment;
        JSONObject json = (JSONObject) obj;
        // A null environment throws a NullPointerException before the JSON is touched.
        if (environmentInfo == null) {
            throw null;
        }
        try {
            json.put("gms_sdk_env", environmentInfo.sdkEnv);
        } catch (JSONException e) {
            // The JSONException is swallowed after logging, so the caller continues with
            // gms_sdk_env unset.
            Preconditions.logDebug("Failed putting version constants.");
        }
    }
}
