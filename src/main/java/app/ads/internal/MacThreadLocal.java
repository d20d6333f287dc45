package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * A thread local which caches initialized {@link Mac} instances, since a {@link Mac} object is
 * not thread safe.
 */
public final class MacThreadLocal extends ThreadLocal {

  public final MacKeyInfo keyInfo;

  public MacThreadLocal(MacKeyInfo keyInfo) {
    this.keyInfo = keyInfo;
  }

  @Override
  public final Object initialValue() {
    try {
      Mac mac = EngineFactory.MAC.getInstance(this.keyInfo.algorithm);
      mac.init(this.keyInfo.key);
      return mac;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
