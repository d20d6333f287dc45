/*
 * Hands out a fresh CommunicationClient on every get(); the shared INSTANCE keeps no state.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides a new CommunicationClient (SignalsModule's scheduled fetch). */
public final class ProviderHolder2 implements ValueProvider<CommunicationClient> {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();

    @Override
    public final CommunicationClient get() {
        CommunicationClient client = new CommunicationClient();
        // A new expression never yields null, so this check cannot fail here.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
