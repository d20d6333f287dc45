package app.ads.internal;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Process;
import android.view.WindowManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import android.content.Context;

import app.ads.util.Preconditions;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ads utilities (AdsGlobals.INSTANCE.settings): the main-thread handler, the default user
 * agent, dp conversion and the services version check.
 */
public final class AppSettings {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether the user is at the device (screen unlocked), kept by ScreenStateReceiver. */
    public boolean userPresent = true;

    public final Object lock = new Object();

    /** Whether the user is at the device now (see userPresent). */
    public final boolean isEnabled() {
        synchronized (lock) {
            return userPresent;
        }
    }

    /** Whether Google Play services is available on the device (the advertising-id lookup runs only then). */
    public final boolean isEnabled(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    /** Whether the device reports any sensor. */
    public static boolean isSensorAvailable(Context context) {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && !sensors.getSensorList(android.hardware.Sensor.TYPE_ALL).isEmpty();
    }

    /** Whether the device has a touchscreen (the system feature ad layouts rely on). */
    public static boolean isFeatureAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    /** The WebView user agent, once DownloadStateFactory has read it. */
    public String userAgent;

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

    /** The query parameters of a uri, by name. */
    public static Map<String, String> fromUri(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Whether this app is not the one the user sees: its process is not in the foreground, or the
     * screen is locked or off. False when the system does not tell.
     */
    public final boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (activityManager == null || keyguardManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && !keyguardManager.isKeyguardLocked()) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    return powerManager != null && !powerManager.isInteractive();
                }
                return true;
            }
        }
        return false;
    }

    /** A new id, unique to this call (a callback id for a JavaScript request). */
    public final String generateId() {
        return UUID.randomUUID().toString();
    }

    /** Whether the context is an activity shown in multi-window mode (a click then opens beside it). */
    public static boolean isNewWindowEnabled(Context context) {
        return context instanceof android.app.Activity && ((android.app.Activity) context).isInMultiWindowMode();
    }

    /** Opens the uri in the app that views it, in a new task. */
    /** Pings a URL off the calling thread (an ad's navigation URL templates). */
    public static void launch(Context context, String sdkVersion, String url) {
        new TaskHost(AsyncTask.THREAD_POOL_EXECUTOR, new UrlPinger()).navigate(url);
    }

    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Preconditions.logWarning("No activity can open " + uri, e);
        }
    }

    /** The SDK's user agent for the given SDK version: the WebView one (or the default) plus " (Mobile; version)". */
    public final String getUserAgent(Context context, String sdkVersion) {
        return (userAgent != null ? userAgent : getDefaultUserAgent())
                + (sdkVersion != null ? " (Mobile; " + sdkVersion + ")" : "");
    }

    /** Sets the SDK's user agent and the connect/read timeouts on a connection about to be made. */
    public final void prepareConnection(Context context, String sdkVersion, HttpURLConnection connection, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("User-Agent", (userAgent != null ? userAgent : getDefaultUserAgent())
                + (sdkVersion != null ? " (Mobile; " + sdkVersion + ")" : ""));
    }

    /** The connection's response as a WebView response: its MIME type, charset, code, headers and body. */
    public static WebResourceResponse toWebResourceResponse(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        String mimeType = "";
        String encoding = "";
        if (contentType != null) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    encoding = part.substring("charset=".length());
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        int code = connection.getResponseCode();
        String reason = connection.getResponseMessage();
        InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new WebResourceResponse(mimeType, encoding, code,
                reason == null || reason.isEmpty() ? "OK" : reason, headers, body);
    }

    /** Fetches the MRAID script at the url for the WebView; null on failure or an empty url. */
    public static WebResourceResponse loadMraid(Context context, String sdkVersion, String mraidUrl) {
        if (mraidUrl == null || mraidUrl.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mraidUrl).openConnection();
            new AppSettings().prepareConnection(context, sdkVersion, connection, 60000);
            connection.setInstanceFollowRedirects(true);
            return toWebResourceResponse(connection);
        } catch (IOException | ClassCastException | IllegalArgumentException e) {
            if (connection != null) {
                connection.disconnect();
            }
            Preconditions.logWarning("Could not fetch MRAID JS.", e);
            return null;
        }
    }

    /** Logs an exception thrown in ad code on the given context's thread. */
    public static void report(Context context, Throwable throwable) {
        Preconditions.logError("Exception in ad code.", throwable);
    }

    /** Keeps a signal value under its name in the app's ad signal preferences. */
    public static void storeSignal(Context context, String name, String value) {
        context.getSharedPreferences("ad_signals", Context.MODE_PRIVATE).edit().putString(name, value).apply();
    }
    /** An ad request that names no URL has nothing to load (AssetLoader fails it at once). */
    public final boolean isBlocked(String url) {
        return url == null || url.isEmpty();
    }

    /** Public ad classes whose loadAd call AdRequestBuilder looks for on the stack. */
    public static final String adViewClassName = "com.google.android.gms.ads.AdView";
    public static final String interstitialClassName = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String rewardedClassName = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String nativeClassName = "com.google.android.gms.ads.AdLoader";
    public static final String appOpenClassName = "com.google.android.gms.ads.appopen.AppOpenAd";
    public static final String publisherClassName = "com.google.android.gms.ads.admanager.AdManagerAdView";

    /** The id a test device is listed under: MD5 of the device's ANDROID_ID, upper-case hex. */
    public static String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((androidId == null ? "emulator" : androidId).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The bundle as JSON: nested bundles become objects, other values as JSONObject.wrap gives them. */
    public final JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
