package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Registers the key managers and primitive wrappers.
 */
public final class CryptoRegistry {
	@Deprecated
	public static final RegistryVersion VERSION;

	static {
		new HybridPublicKeyManager();
		new HybridPrivateKeyManager();
		VERSION = RegistryVersion.CURRENT;
		try {
			AeadRegistration.register();
			KeyRegistry.registerKeyManagerPair(new HybridPrivateKeyManager(), new HybridPublicKeyManager());
			KeyRegistry.registerWrapper(new DecryptingWrapper());
			KeyRegistry.registerWrapper(new EncryptingWrapper());
		} catch (GeneralSecurityException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
}
