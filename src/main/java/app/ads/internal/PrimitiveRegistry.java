/*
 * Declares fetching primitive parameters and building a payload from a key, a key type URL and a
 * keyset size.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

@Deprecated
public interface PrimitiveRegistry<P> {

    public PrimitiveFactory<P> getPrimitiveParams() throws GeneralSecurityException;

    public Payload<P> createPrimitive(
        String key,
        String keyTypeUrl,
        int keysetSize) throws GeneralSecurityException;
}
