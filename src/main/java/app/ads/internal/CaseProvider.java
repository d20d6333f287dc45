package app.ads.internal;

import java.util.Set;

/**
 * Sends the case events to every case listener of the set.
 */
public final class CaseProvider extends Dispatcher<CaseListener> {
    public CaseProvider(Set<SetElement<CaseListener>> listeners) {
        super(listeners);
    }
}
