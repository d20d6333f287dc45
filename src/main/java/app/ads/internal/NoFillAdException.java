/*
 * An ad exception that carries the no-fill error code with the caller's message.
 */
package app.ads.internal;

public final class NoFillAdException extends AdException2 {

  public NoFillAdException(String s) {
    super(ErrorCode.NO_FILL, s);
  }
}
