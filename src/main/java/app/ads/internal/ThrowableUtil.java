/*
 * Writes a throwable's stack trace to a given PrintWriter through one shared instance.
 */
package app.ads.internal;

import java.io.PrintWriter;

/** Prints a throwable's stack trace (CrashReporter). */
public final class ThrowableUtil {
    public static final ThrowableUtil INSTANCE = new ThrowableUtil();

    public final void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
