/*
 * Registers the AEAD primitives, the ECIES key manager pair and two wrappers with KeyRegistry when
 * this class is first initialized.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Registers the key managers and primitive wrappers.
 */
public final class CryptoRegistry {
	@Deprecated
	public static final RegistryVersion VERSION;

	static {
		new EciesPublicKeyManager();
		new EciesPrivateKeyManager();
		VERSION = RegistryVersion.CURRENT;
		try {
			AeadRegistration.register();
			KeyRegistry.registerKeyManagerPair(new EciesPrivateKeyManager(), new EciesPublicKeyManager());
			KeyRegistry.registerWrapper(new DecryptingWrapper());
			KeyRegistry.registerWrapper(new AesGcmKeyTypeFactory());
		} catch (GeneralSecurityException e) {
			// A registration failure becomes ExceptionInInitializerError, so the class cannot be
			// used afterward.
			throw new ExceptionInInitializerError(e);
		}
	}
}
