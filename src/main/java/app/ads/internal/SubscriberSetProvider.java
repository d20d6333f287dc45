package app.ads.internal;

import app.sdk.ads.core.client.legacy.LegacyHelper;

import java.util.Set;

public final class SubscriberSetProvider implements Factory {

    public final InstanceProvider<Set<SetElement<LegacyHelper>>> subscriberSetProvider;

    public SubscriberSetProvider(InstanceProvider<Set<SetElement<LegacyHelper>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<SetElement<LegacyHelper>> list = subscriberSetProvider.get();
        return new SubscriberSet(list);
    }
}
