package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetFactory3 implements Factory<Set<Holder3<AdCompletionListener>>> {

    public final Provider<AdCompletionListener> provider;

    public SingletonSetFactory3(
            ListenerModule listenerModule,
            Provider<AdCompletionListener> provider) {
        this.provider = provider;
    }

    @Override
    public Set<Holder3<AdCompletionListener>> get() {
        Set<Holder3<AdCompletionListener>> listener =
                Collections.singleton(
                        new Holder3<>(this.provider.get(), GassExecutors.DIRECT_EXECUTOR));
        Preconditions.checkNotNull(
                listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
