/*
 * Sends error reports as serialized CrashEvent records through the shared SdkInfo sink. The
 * constructor schedules a CrashReporterInitializer on the client's executor. logEvent blocks on
 * the static initLatch until it is opened, then drops the report if enabled is false or no sink is
 * set. A report holds the package name and timestamp, plus a message and a stack trace with
 * exception class when given. Any exception inside logEvent is swallowed, so logging never throws
 * to the caller.
 */
package app.ads.internal;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class CrashReporter {
    /**
     * Shared by every reporter; ConditionVariable.block waits until the latch is opened, so a
     * latch left closed stalls each logging thread.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile SdkInfo instance = null;
    public static volatile Random sharedRandom = null;
    public Client config;
    public volatile Boolean enabled;

    public CrashReporter(Client config) {
        this.config = config;
        config.executorService.execute(new CrashReporterInitializer(this));
    }

    public static Random getRandom() {
        // Double-checked locking: the volatile field makes the Random created inside the lock
        // visible to threads that take the unlocked path.
        if (sharedRandom == null) {
            synchronized (CrashReporter.class) { 
                if (sharedRandom == null) {
                    sharedRandom = new Random();
                }
            }
        }
        return sharedRandom;
    }

    public static int nextRandomInt() {
        try {
            return ThreadLocalRandom.current().nextInt();
        } catch (RuntimeException e) {
            // The shared Random is used only when ThreadLocalRandom throws a runtime exception.
            return getRandom().nextInt();
        }
    }

    public final void logEvent(int eventCode, int logSourceId, long timestamp, String message,
                              Exception e) {
        try {
            initLatch.block();
            // A null enabled fails when unboxed, and the catch below then drops the report as
            // well.
            if (!enabled || instance == null) {
                return;
            }

            CrashEvent.Builder logEvent = (CrashEvent.Builder) CrashEvent.DEFAULT_INSTANCE.toBuilder();
            String    appName       = config.context.getPackageName();
            // A builder that was already built is copied before it is changed.
            if (logEvent.isBuilt) {
                logEvent.copyOnWrite();
                logEvent.isBuilt = false;
            }
            CrashEvent.setPackageName(logEvent.instance, appName);
            logEvent.setTimestamp(timestamp);


            if (message != null) {
                // The same guard comes before every setter, so each write goes to a builder that
                // is not marked built.
                if (logEvent.isBuilt) {
                    logEvent.copyOnWrite();
                    logEvent.isBuilt = false;
                }
                CrashEvent.setMessage(logEvent.instance, message);
            }

            // Add exception stacktrace
            if (e != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw  = new PrintWriter(sw);

                // The whole trace is rendered into the StringWriter, then stored as one string.
                ThrowableUtil.INSTANCE.printStackTrace(e, pw);
                String stringException = sw.toString();

                if (logEvent.isBuilt) {
                    logEvent.copyOnWrite();
                    logEvent.isBuilt = false;
                }
                CrashEvent.setStackTrace(logEvent.instance, stringException);
                String exceptionClass = e.getClass().getName();
                if (logEvent.isBuilt) {
                    logEvent.copyOnWrite();
                    logEvent.isBuilt = false;
                }
                CrashEvent.setExceptionClass(logEvent.instance, exceptionClass);
            }

            ClearcutEvent clearcutEvent = instance.newEvent(
                    ((CrashEvent) logEvent.build()).toByteArray());
            clearcutEvent.eventCode = eventCode;
            // Passing -1 keeps whatever logSourceId newEvent assigned.
            if (logSourceId != -1) {
                clearcutEvent.logSourceId = logSourceId;
            }
            clearcutEvent.flush();
        } catch (Exception exception) {
            // Intentionally ignored
        }
    }
}
