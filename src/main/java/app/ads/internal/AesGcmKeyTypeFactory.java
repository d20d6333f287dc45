/*
 * Primitive factory that reports ByteTransform as its primitive type and wraps the given registry
 * in a new CompositeAeadCipher on each call.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AesGcmKeyTypeFactory implements PrimitiveFactory
{
    @Override
    public final Class<ByteTransform> getPrimitiveClass() {
        return ByteTransform.class;
    }

    @Override
    public final Object create(final SubscriberRegistry subscriberRegistry) throws GeneralSecurityException {
        return new CompositeAeadCipher(subscriberRegistry);
    }
}
