package app.ads.internal;

import java.util.Set;

public final class MeasurementSubscriberProvider implements Factory {

    public final InstanceProvider<Set<ListenerPair<MeasurementEvent>>> subscriberSetProvider;

    public MeasurementSubscriberProvider(InstanceProvider<Set<ListenerPair<MeasurementEvent>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<ListenerPair<MeasurementEvent>> list = subscriberSetProvider.get();
        return new ListenerBroadcaster3(list);
    }
}
