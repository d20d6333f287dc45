/*
 * Checked exception that carries only a message string and no cause.
 */
package app.ads.internal;

public final class CryptoException extends Exception {

  public CryptoException(String message) {
      super(message);
  }
}
