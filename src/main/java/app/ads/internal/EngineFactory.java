/*
 * Wraps each JCE getInstance lookup behind one generic factory type, so callers ask for engines by
 * algorithm name. Each shared constant binds one engine kind to its lookup, and getInstance only
 * forwards the name to that lookup.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/** Hands out JCE engines (ciphers, MACs, key factories) by algorithm name. */
public final class EngineFactory<T> {
    public static final EngineFactory<Cipher> CIPHER = new EngineFactory<>(Cipher::getInstance);
    public static final EngineFactory<Mac> MAC = new EngineFactory<>(Mac::getInstance);
    public static final EngineFactory<KeyPairGenerator> KEY_PAIR_GENERATOR =
            new EngineFactory<>(KeyPairGenerator::getInstance);
    public static final EngineFactory<KeyFactory> KEY_FACTORY = new EngineFactory<>(KeyFactory::getInstance);
    public static final EngineFactory<KeyAgreement> KEY_AGREEMENT = new EngineFactory<>(KeyAgreement::getInstance);

    /** Looks an engine up by algorithm name. */
    public interface Source<T> {
        T get(String algorithm) throws GeneralSecurityException;
    }

    public final Source<T> source;

    public EngineFactory(Source<T> source) {
        this.source = source;
    }

    /**
     * Each call asks the source anew, so nothing is cached. An unknown algorithm surfaces as the
     * GeneralSecurityException the JCE lookup throws, such as NoSuchAlgorithmException.
     */
    public final T getInstance(String algorithm) throws GeneralSecurityException {
        return source.get(algorithm);
    }
}
