/*
 * Chains uncaught-exception handling for a thread. Each throwable goes to the reporter first and
 * is then passed to the fallback handler, whether or not reporting succeeded. The fallback handler
 * may be null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Reports uncaught exceptions, then passes them on to the wrapped handler if there is one.
 */
public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final ErrorReporter2 reporter;
    public final Thread.UncaughtExceptionHandler fallbackHandler;

    public ExceptionReportingHandler(ErrorReporter2 reporter, Thread.UncaughtExceptionHandler fallbackHandler) {
        this.reporter = reporter;
        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            reporter.report(throwable);
        } catch (Throwable reportThrowable) {
            try {
                Preconditions.logError("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (fallbackHandler != null) {
                    fallbackHandler.uncaughtException(thread, throwable);
                }
            }
            // Returning here keeps the code below from forwarding the same throwable a second
            // time.
            return;
        }

        if (fallbackHandler != null) {
            fallbackHandler.uncaughtException(thread, throwable);
        }
    }
}
