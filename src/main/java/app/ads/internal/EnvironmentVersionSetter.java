/*
 * Stateless writer that puts a fixed container_version into the sdk_env object of a JSONObject,
 * and does nothing when sdk_env is missing.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnvironmentVersionSetter implements BundleWriter {
    public static final BundleWriter INSTANCE = new EnvironmentVersionSetter();

    @Override
    public final void apply(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            json.getJSONObject("sdk_env").put("container_version", 12451009);
        } catch (JSONException e) {
        }
    }
}
