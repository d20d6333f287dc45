/*
 * A dispatcher over a set of subscriber sources. It is synchronized, so concurrent dispatchAll
 * calls each pass onEvent to the subscribers one at a time.
 */
package app.ads.internal;

import java.util.Set;

public final class SubscriptionDispatcher extends Dispatcher<Subscriber> {
    public SubscriptionDispatcher(Set<SetElement<Subscriber>> sources) {
        super(sources);
    }

    public final synchronized void dispatchAll() {
        dispatch(Subscriber::onEvent);
    }
}
