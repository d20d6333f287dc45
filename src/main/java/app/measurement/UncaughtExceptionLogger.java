/*
 * Logs any uncaught throwable at error level, using the given thread name as the message and the
 * throwable as its value.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final AppRuntime owner;

    public final String threadName;

    public UncaughtExceptionLogger(AppRuntime e, String str) {
        this.owner = e;
        // A null thread name fails here, before any field is set.
        Preconditions.checkNotNull(str);
        this.threadName = str;
    }

    /**
     * Synchronized, so reports from several threads are logged one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.getLogger().errorLogger.logWithValue(this.threadName, th);
    }
}
