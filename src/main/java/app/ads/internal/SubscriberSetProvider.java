package app.ads.internal;

import app.sdk.ads.core.client.legacy.LegacyHelper;

import java.util.Set;

public final class SubscriberSetProvider implements Factory {

    public final InstanceProvider<Set<ListenerPair<LegacyHelper>>> subscriberSetProvider;

    public SubscriberSetProvider(InstanceProvider<Set<ListenerPair<LegacyHelper>>> subscriberSetProvider) {
        this.subscriberSetProvider = subscriberSetProvider;
    }

    @Override
    public final Object get() {
        Set<ListenerPair<LegacyHelper>> list = subscriberSetProvider.get();
        return new SubscriberSet(list);
    }
}
