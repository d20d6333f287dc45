package app.ads.internal;

import java.util.Set;

public final class MeasurementSubscriberProvider implements InstanceFactory {

    public final InstanceProvider<Set<Holder3<MeasurementEvent>>> subscriberSetProvider;

    public MeasurementSubscriberProvider(InstanceProvider<Set<Holder3<MeasurementEvent>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<Holder3<MeasurementEvent>> list = subscriberSetProvider.get();
        return new ListenerBroadcaster3(list);
    }
}
