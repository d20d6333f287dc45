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
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import android.content.Context;

import app.ads.util.Preconditions;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Preconditions.logWarning("No activity can open " + uri, e);
        }
    }
}
