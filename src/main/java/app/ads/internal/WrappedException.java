/*
 * A checked exception that carries another throwable as its cause.
 */
package app.ads.internal;

public class WrappedException extends Exception {
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
