package app.measurement;

import core.util.parcel.ParcelHelper;

/**
 * Sends each uncaught throwable to the error logger, labelled with the name given at construction.
 * Synchronized so concurrent failures are logged one at a time.
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final AppRuntime owner;

    public final String threadName;

    public UncaughtExceptionLogger(AppRuntime e, String str) {
        this.owner = e;
        ParcelHelper.checkNotNull(str);
        this.threadName = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.getLogger().errorLogger.logWithValue(this.threadName, th);
    }
}
