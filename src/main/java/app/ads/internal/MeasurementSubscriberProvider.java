package app.ads.internal;

import java.util.Set;

public final class MeasurementSubscriberProvider implements Factory {

    public final InstanceProvider<Set<SetElement<MeasurementEvent>>> subscriberSetProvider;

    public MeasurementSubscriberProvider(InstanceProvider<Set<SetElement<MeasurementEvent>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<SetElement<MeasurementEvent>> list = subscriberSetProvider.get();
        return new ListenerBroadcaster3(list);
    }
}
