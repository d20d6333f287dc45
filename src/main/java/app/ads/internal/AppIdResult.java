package app.ads.internal;

import android.os.Bundle;

/**
 * The app analytics signal (AppIdOriginCallable): the analytics app id, its origin and status, the
 * origin of the app instance id and the timeout read when the origin is TIME_OUT; each value that
 * is set goes into the request under a key named from its field.
 */
public final class AppIdResult implements BundleWriter<Bundle> {
    public final String appId;
    public final String appOrigin;
    public final String status;
    public final String originAppId;
    public final Long timeoutMillis;

    public AppIdResult(String appId, String appOrigin, String status, String originAppId, Long timeoutMillis) {
        this.appId = appId;
        this.appOrigin = appOrigin;
        this.status = status;
        this.originAppId = originAppId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void apply(Bundle bundle) {
        putIfSet(bundle, "app_id", appId);
        putIfSet(bundle, "app_origin", appOrigin);
        putIfSet(bundle, "status", status);
        putIfSet(bundle, "origin_app_id", originAppId);
        if (timeoutMillis != null) {
            bundle.putLong("timeout_millis", timeoutMillis);
        }
    }

    private static void putIfSet(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
