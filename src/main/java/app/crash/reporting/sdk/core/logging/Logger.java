/*
 * Writes crash-reporting warnings to the Android log under one fixed tag.
 */
package app.crash.reporting.sdk.core.logging;

import android.util.Log;

/**
 * Log of the crash-report writer.
 */
public final class Logger {
    public static final String TAG = "CrashReporting";

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
