/*
 * DeviceInfo holds install and device values as strings that start out empty, and turns some of
 * them into a JSON object string.
 */
package app.config4;

import android.text.TextUtils;

import app.new_.util.const_.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    /**
     * GaidFetcher sets this field from its background thread.
     */
    public String gaid = "";

    public String channel = "";

    public String versionName = "";

    public String versionCode = "";

    public String firstInstall = "";

    /**
     * Builds a JSON object with the keys channel, version_name, version_code and first_install,
     * writing an empty string for any null or empty field. It logs the result through
     * LogUtils.error and returns it; gaid is not included. JSONException is declared for the put
     * calls.
     */
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", TextUtils.isEmpty(channel) ? "" : channel);
        jsonObject.put("version_name", TextUtils.isEmpty(versionName) ? "" : versionName);
        jsonObject.put("version_code", TextUtils.isEmpty(versionCode) ? "" : versionCode);
        jsonObject.put("first_install", TextUtils.isEmpty(firstInstall) ? "" : firstInstall);
        String json = jsonObject.toString();
        LogUtils.error("device infos: " + json);
        return json;
    }

}
