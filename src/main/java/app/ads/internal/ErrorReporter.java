package app.ads.internal;

import java.io.PrintWriter;

/** How a throwable's stack trace is printed and a suppressed cause is attached to it. */
public abstract class ErrorReporter {
  public abstract void printError(Throwable t, PrintWriter pw);

  public abstract void linkCause(Throwable t, Throwable cause);
}
