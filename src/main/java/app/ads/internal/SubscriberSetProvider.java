/*
 * Factory that fetches the current set of event callback subscribers on each get and wraps it in a
 * new SubscriberSet, returned as a plain Object.
 */
package app.ads.internal;

import java.util.Set;

public final class SubscriberSetProvider implements Factory {

    public final ValueProvider<Set<SetElement<EventCallback>>> subscriberSetProvider;

    public SubscriberSetProvider(ValueProvider<Set<SetElement<EventCallback>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<SetElement<EventCallback>> list = subscriberSetProvider.get();
        return new SubscriberSet(list);
    }
}
