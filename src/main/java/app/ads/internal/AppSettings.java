package app.ads.internal;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The ads utilities (AdsGlobals.INSTANCE.settings): the main-thread handler, the default user
 * agent, dp conversion and the services version check.
 */
public final class AppSettings {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The user agent of this device's HTTP stack, or one built from its build fields. */
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent != null && !agent.isEmpty()) {
            return agent;
        }
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }

    public static int toPixels(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static boolean isGmscoreVersionAtLeast(Context context, int version) {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= version;
    }
}
