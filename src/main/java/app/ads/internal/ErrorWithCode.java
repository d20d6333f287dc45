/*
 * Carries an integer error code together with either a message or a cause, so catch sites can
 * branch on the code.
 */
package app.ads.internal;

public final class ErrorWithCode extends Exception {

  public final int errorCode;

  public ErrorWithCode(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public ErrorWithCode(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

}
