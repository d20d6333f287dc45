/*
 * Checked exception with no message, optionally wrapping an underlying cause.
 */
package app.ads.internal;

public final class InitializationException extends Exception {
  public InitializationException() {}
  public InitializationException(Throwable t) {
    super(t);
  }
}
