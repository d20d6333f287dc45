package app.measurement;

import android.os.Looper;

/**
 * Thread helpers.
 */
public final class ThreadUtils {
    /**
     * Returns true if the current thread is the application's main thread.
     */
    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, which compares as false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
