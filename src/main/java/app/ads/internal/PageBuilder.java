package app.ads.internal;

import java.util.Set;

/**
 * Sends the page events to every page listener of the set.
 */
public final class PageBuilder extends Dispatcher<PageListener> {
    public PageBuilder(Set<SetElement<PageListener>> listeners) {
        super(listeners);
    }
}
