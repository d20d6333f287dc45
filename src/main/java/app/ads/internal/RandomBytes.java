package app.ads.internal;

import java.security.SecureRandom;

/** Generates a given number of bytes from a secure random number generator. */
public final class RandomBytes {
  public static final ThreadLocal<SecureRandom> secureRandom = new SecureRandomThreadLocal();

  /** Returns {@code numBytes} random bytes. */
  public static byte[] nextRandomBytes(int numBytes) {
    byte[] result = new byte[numBytes];
    secureRandom.get().nextBytes(result);
    return result;
  }

}
