package app.ads.internal;

import java.util.Set;

/**Provides a {@link TaskConfig} from a set of {@link ResultListener2} holders and an {@link AdRequest2} instance. */
public final class SetProvider3 implements ValueProvider {

    public final ValueProvider<Set<SetElement<ResultListener2>>> listenersProvider;

    public final ValueProvider<AdRequest2> adRequestProvider;

    public SetProvider3(ValueProvider<Set<SetElement<ResultListener2>>> listenersProvider,
                        ValueProvider<AdRequest2> adRequestProvider)
    {
        this.listenersProvider = listenersProvider;
        this.adRequestProvider = adRequestProvider;
    }

    /**
     * Builds a new TaskConfig on every call. The listeners provider is queried before the ad
     * request provider.
     */
    @Override
    public final Object get() {
        TaskConfig config=new TaskConfig(
                listenersProvider.get(),
                adRequestProvider.get()
                );
        return config;
    }
}
