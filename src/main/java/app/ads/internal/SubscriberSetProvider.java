package app.ads.internal;

import app.sdk.ads.core.client.legacy.LegacyHelper;

import java.util.Set;

public final class SubscriberSetProvider implements InstanceFactory {

    public final InstanceProvider<Set<Holder3<LegacyHelper>>> subscriberSetProvider;

    public SubscriberSetProvider(InstanceProvider<Set<Holder3<LegacyHelper>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<Holder3<LegacyHelper>> list = subscriberSetProvider.get();
        return new SubscriberSet(list);
    }
}
