package app.ads.internal;

import android.content.Context;

import ads.internal.settings.AdDebugLoggingUpdater;

/**
 * Whether ad debug logging is on: AdDebugLoggingUpdater looks it up (on for a debug advertising
 * id) and sets initialized and enabled together under lock; AdDebugReceiver marks it out of date.
 */
public final class DebugLogState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;

    public static boolean isEnabled() {
        synchronized (lock) {
            return initialized && enabled;
        }
    }

    /** Looks the enablement up again unless it is up to date. */
    public static void refresh(Context context) {
        synchronized (lock) {
            if (initialized) {
                return;
            }
        }
        new AdDebugLoggingUpdater(context).post();
    }
}
