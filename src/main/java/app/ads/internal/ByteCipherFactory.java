package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/**
 * Exposes a keyset as one ByteCipher that encrypts with keyset.wildcardSubscriber and prefixes its
 * identifier.
 */
public class ByteCipherFactory implements PrimitiveFactory {
    private static final Logger logger = Logger.getLogger(ByteCipherFactory.class.getName());

    @Override
    public final Class<ByteCipher> getPrimitiveClass() {
        return ByteCipher.class;
    }

    @Override
    public final Object create(KeysetPrimitives keysetPrimitives) throws GeneralSecurityException {
        return new ByteCipherImpl(keysetPrimitives, null);
    }

    public static final class ByteCipherImpl implements ByteCipher {
        /**
         * A single zero byte, appended to plaintext for LEGACY keys.
         */
        public final byte[] legacySuffix = {0};
        public final KeysetPrimitives<ByteCipher> keyset;

        public ByteCipherImpl(KeysetPrimitives keysetPrimitives, AccessTag tag) {
            this.keyset = keysetPrimitives;
        }

        @Override
        public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {

            // legacy keys process the input with a trailing zero byte
            if (this.keyset.wildcardSubscriber.prefixType.equals(PrefixType.LEGACY)) {
                // The suffix is added before encryption, so it ends up inside the ciphertext. The
                // identifier stays outside as a plain prefix.
                return Preconditions.concat(this.keyset.wildcardSubscriber.getIdentifier(),
                        ((ByteCipher) this.keyset.wildcardSubscriber.primitive).encrypt(Preconditions.concat(plaintext, legacySuffix)));
            } else {
                return Preconditions.concat(this.keyset.wildcardSubscriber.getIdentifier(), ((ByteCipher) this.keyset.wildcardSubscriber.primitive).encrypt(plaintext));
            }
        }
    }
}
