package app.ads.internal;

import java.security.SecureRandom;

/** One seeded SecureRandom per thread, for RandomBytes. */
public final class SecureRandomThreadLocal extends ThreadLocal<SecureRandom> {
  @Override
  protected final SecureRandom initialValue() {
    SecureRandom random = new SecureRandom();
    random.nextLong();
    return random;
  }
}
