/*
 * Supplies the set of paid-event listeners that the request info relay adds to the collected set;
 * it is always empty.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/** The paid-event listeners the RequestInfoRelay contributes: an empty set. */
public final class RelayPaidEventListenersFactory implements Factory<Set<SetElement<PaidEventListener>>> {
    public final ValueProvider<RequestInfoRelay> relayProvider;

    public RelayPaidEventListenersFactory(ValueProvider<RequestInfoRelay> relayProvider) {
        this.relayProvider = relayProvider;
    }

    @Override
    public final Set<SetElement<PaidEventListener>> get() {
        // Collections.emptySet() is a shared immutable set, so any attempt to add to the returned
        // set throws UnsupportedOperationException.
        return Collections.emptySet();
    }
}
