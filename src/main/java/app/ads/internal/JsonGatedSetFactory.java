package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * A listener set of one element (the provided listener on the executor), or an empty set when the
 * ad has no JSON for it (as AdExecutorsProvider and NullableSetProvider build theirs).
 */
public final class JsonGatedSetFactory<T> implements Factory<Set<SetElement<T>>> {
    public final ValueProvider<? extends T> listenerProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<JSONObject> jsonProvider;

    public JsonGatedSetFactory(ValueProvider<? extends T> listenerProvider, ValueProvider<Executor> executorProvider, ValueProvider<JSONObject> jsonProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Set<SetElement<T>> get() {
        T listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        Set<SetElement<T>> set;
        if (this.jsonProvider.get() == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new SetElement<>(listener, executor));
        }
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
