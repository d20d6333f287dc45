/*
 * Factory that asks the injected provider for the current set of measurement subscribers on every
 * get and wraps it in a fresh ListenerBroadcaster3, so each call yields a new broadcaster.
 */
package app.ads.internal;

import java.util.Set;

public final class MeasurementSubscriberProvider implements Factory<ListenerBroadcaster3> {

    public final ValueProvider<Set<SetElement<MeasurementEvent>>> subscriberSetProvider;

    public MeasurementSubscriberProvider(ValueProvider<Set<SetElement<MeasurementEvent>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final ListenerBroadcaster3 get() {
        Set<SetElement<MeasurementEvent>> list = subscriberSetProvider.get();
        return new ListenerBroadcaster3(list);
    }
}
