/*
 * Pairs a JSON object with its ResponseInfo in two final fields.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonWithInfo {
    public final JSONObject json;

    public final ResponseInfo info;

    public JsonWithInfo(JSONObject json, ResponseInfo responseInfo) {
        this.json = json;
        this.info = responseInfo;
    }
}
