/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher, created on first get(); a missing algorithm
 * becomes an IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CtrCipherThreadLocal extends ThreadLocal < Cipher > {
	@Override
	public final Cipher initialValue() {
		try {
			return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
		} catch (final GeneralSecurityException cause) {
			throw new IllegalStateException(cause);
		}
	}
}
