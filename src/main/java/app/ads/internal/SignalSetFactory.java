/*
 * Factory that returns either a one-element set holding a SetElement of dispatcher and executor,
 * or an empty set. The choice depends on the SIGNAL_SET_ENABLED flag, which is read from the
 * AdsGlobals session store on every get().
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class SignalSetFactory implements Factory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<ResultDispatcher3> signalProvider;

    public SignalSetFactory(ValueProvider <Executor> provider, ValueProvider <ResultDispatcher3> provider2) {
        executor = provider;
        signalProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers are read before the flag is checked, so they are called even when the
        // result is the empty set.
        Executor executor2 = executor.get();
        ResultDispatcher3 resultDispatcher3 = signalProvider.get();
        Set singleton;
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.SIGNAL_SET_ENABLED).booleanValue()) {
            singleton = Collections.singleton(new SetElement(resultDispatcher3, executor2));
        } else {
            singleton = Collections.emptySet();
        }
        Preconditions.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
