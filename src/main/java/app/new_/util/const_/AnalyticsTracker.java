/*
 * Sends Firebase Analytics events that carry the app's channel and version name when device info
 * is present, plus any event-specific string parameters. A lazily created shared instance holds
 * the FirebaseAnalytics handle, and every logging method returns without sending when the event
 * name is null or empty.
 */
package app.new_.util.const_;

import android.os.Bundle;
import android.text.TextUtils;

import com.easy.music.seaplayer.MyApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class AnalyticsTracker {
    public static AnalyticsTracker instance = null;

    public FirebaseAnalytics analytics;

    public AnalyticsTracker() {
        if (null == analytics) {
            analytics = FirebaseAnalytics.getInstance(MyApp.app);
        }
    }

    /**
     * Built on the first call, which reads MyApp.app in the constructor.
     */
    public static AnalyticsTracker getInstance() {
        if (null == instance) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Starts each event's parameters. channel and versionName are added only when deviceInfo is
     * non-null, so events logged before it is set carry neither value.
     */
    public final Bundle createBaseBundle() {
        Bundle bundle = new Bundle();
        if (null != MyApp.app.deviceInfo) {
            bundle.putString("channel", MyApp.app.deviceInfo.channel);
            bundle.putString("versionName", MyApp.app.deviceInfo.versionName);
        }
        return bundle;
    }

    public void logEvent(String event) {
        if (TextUtils.isEmpty(event)) return;

        if (analytics != null) {
            analytics.logEvent(event, createBaseBundle());
        }
    }

    public void logEventWithParam(String event, String paramKey, String paramValue) {
        if (TextUtils.isEmpty(event)) return;

        Bundle params = createBaseBundle();
        // A paramKey of channel or versionName overwrites the base value of the same name.
        params.putString(paramKey, paramValue);
        if (null != analytics) {
            analytics.logEvent(event, params);
        }
    }

    public void logEventWithParams(String event, Map<String, String> paramsMap) {
        if (TextUtils.isEmpty(event)) return;

        Bundle bundle = createBaseBundle();
        // Entries are copied after the base fields, so a key named channel or versionName replaces
        // them. An empty map sends only the base bundle, and a null map throws here.
        if (!paramsMap.isEmpty()) {
            // A failure while copying is printed, and the event is still sent with whatever was
            // copied before it.
            try {
                for (String key : paramsMap.keySet()) {
                    if (paramsMap.containsKey(key)) {
                        String value = paramsMap.get(key);
                        bundle.putString(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != analytics) {
            analytics.logEvent(event, bundle);
        }
    }
}
