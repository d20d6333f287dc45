package app.ads.internal;

import java.security.GeneralSecurityException;

/** Resolves keys by a string name. */
public interface KeyResolver {
  public boolean isAllowed(String name);
  public AeadPrimitive resolveKey(String name) throws GeneralSecurityException;
}
