package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Computes the authentication tag of some data with a key.
 */
public interface MessageAuthenticator {
    byte[] computeTag(byte[] data) throws GeneralSecurityException;
}
