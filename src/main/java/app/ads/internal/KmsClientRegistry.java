/*
 * Holds a static list of KeyResolver clients and returns the first one, in list order, whose
 * isAllowed accepts a URI; if none does, the lookup throws.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registry for KmsClients. */
public final class KmsClientRegistry {
    /**
     * Copy-on-write lets lookups iterate a snapshot while other threads add clients.
     */
    public static final CopyOnWriteArrayList<KeyResolver> clients =
            new CopyOnWriteArrayList<KeyResolver>();

    /** @return an already registered client that supports {@code uri}. */
    public static KeyResolver getClient(String uri) throws GeneralSecurityException {
        for (KeyResolver client : clients) {
            if (client.isAllowed(uri)) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + uri);
    }
}
