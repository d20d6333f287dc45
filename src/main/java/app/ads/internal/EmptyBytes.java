/*
 * Shared zero-length byte array, so callers need not allocate one.
 */
package app.ads.internal;

public final class EmptyBytes {
  public static final byte[] EMPTY =
      new byte[0];
}
