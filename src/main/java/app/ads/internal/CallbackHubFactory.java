package app.ads.internal;

import java.util.Set;

/** Builds the CallbackHub from the callback set it is given. */
public final class CallbackHubFactory implements Factory<CallbackHub> {
    public final ValueProvider<Set<SetElement<Callback>>> listenersProvider;

    public CallbackHubFactory(ValueProvider<Set<SetElement<Callback>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final CallbackHub get() {
        return new CallbackHub(this.listenersProvider.get());
    }
}
