/*
 * Reports an error by printing its full stack trace to the given writer, and links a cause by
 * attaching it as a suppressed exception.
 */
package app.ads.internal;

import java.io.PrintWriter;

public final class StackTraceStrategy extends ErrorReporter {
  @Override
  public final void printError(Throwable t, PrintWriter pw) {
    t.printStackTrace(pw);
  }

  @Override
  public final void linkCause(Throwable t, Throwable cause) {
    t.addSuppressed(cause);
  }
}
