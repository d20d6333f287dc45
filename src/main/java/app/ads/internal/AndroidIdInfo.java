package app.ads.internal;

import app.ads.google.play.client.identifier.AdIdProvider;
import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The advertising-id signal's value: the advertising id read from Play services (WrapFunction), or,
 * when that read fails, only the device's Android ID (AndroidIdFunction). As one of
 * SignalsCallableFactory's signals it writes what it has: "ad_id" and "limit_ad_tracking", or
 * "android_id" (keys named from its fields).
 */
public final class AndroidIdInfo implements BundleWriter<JSONObject> {
    public final AdIdProvider.IdInfo adIdInfo;
    public final String androidId;

    public AndroidIdInfo(AdIdProvider.IdInfo adIdInfo, String androidId) {
        this.adIdInfo = adIdInfo;
        this.androidId = androidId;
    }

    @Override
    public final void apply(JSONObject json) {
        try {
            if (adIdInfo != null) {
                json.put("ad_id", adIdInfo.id);
                json.put("limit_ad_tracking", adIdInfo.limitTracking);
            }
            json.putOpt("android_id", androidId);
        } catch (JSONException e) {
            Preconditions.logWarning("Failed putting the advertising id.");
        }
    }
}
