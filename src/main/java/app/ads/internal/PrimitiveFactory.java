/*
 * Builds primitives of type P from a SubscriberRegistry and reports their class.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<P> {
    Class<P> getPrimitiveClass();

    P create(SubscriberRegistry<P> substore) throws GeneralSecurityException;
}
