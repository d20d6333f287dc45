/*
 * Wraps a keyset's primitives as one authenticator. create hands the registry to ByteCipherImpl,
 * and computeTag asks the wildcardSubscriber entry's primitive for a tag and puts that entry's
 * identifier bytes in front of it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/**
 * Exposes a keyset as one MessageAuthenticator that tags with keyset.wildcardSubscriber and prefixes its
 * identifier.
 */
public class ByteCipherFactory implements PrimitiveFactory {
    private static final Logger logger = Logger.getLogger(ByteCipherFactory.class.getName());

    @Override
    public final Class<MessageAuthenticator> getPrimitiveClass() {
        return MessageAuthenticator.class;
    }

    @Override
    public final Object create(SubscriberRegistry keysetPrimitives) throws GeneralSecurityException {
        // The second constructor argument is ignored, so passing null loses nothing.
        return new ByteCipherImpl(keysetPrimitives, null);
    }

    public static final class ByteCipherImpl implements MessageAuthenticator {
        /**
         * This single zero byte is appended to the input for LEGACY entries before tagging.
         */
        public final byte[] legacySuffix = {0};
        public final SubscriberRegistry<MessageAuthenticator> keyset;

        public ByteCipherImpl(SubscriberRegistry keysetPrimitives, Object tag) {
            this.keyset = keysetPrimitives;
        }

        /**
         * The output is the identifier bytes followed by the inner tag; for example, a 5-byte
         * prefix and a 16-byte inner tag give 21 bytes.
         */
        @Override
        public final byte[] computeTag(byte[] plaintext) throws GeneralSecurityException {

            // legacy keys process the input with a trailing zero byte
            if (this.keyset.wildcardSubscriber.parameters.equals(PrefixType.LEGACY)) {
                return Preconditions.concat(this.keyset.wildcardSubscriber.getBytes(),
                        ((MessageAuthenticator) this.keyset.wildcardSubscriber.value).computeTag(Preconditions.concat(plaintext, legacySuffix)));
            } else {
                // Non-legacy prefix types tag the plaintext unchanged.
                return Preconditions.concat(this.keyset.wildcardSubscriber.getBytes(), ((MessageAuthenticator) this.keyset.wildcardSubscriber.value).computeTag(plaintext));
            }
        }
    }
}
