/*
 * Shares one application Context and one main-looper Handler through static members; getContext
 * returns the field as it stands, and post queues work to run on the main thread.
 */
package app.new_.util.const_;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context (set by MyApp.onCreate) and a main-thread handler.
 */
public final class ContextHolder3 {

    public static Context context;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Starts the service with the context passed in, not the stored one.
     */
    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
