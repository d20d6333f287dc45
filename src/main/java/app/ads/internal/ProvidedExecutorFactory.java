/*
 * Supplies a listener set element that wraps the module's WebViewHost in a ConfigWrapper2 and
 * pairs it with an executor taken from the provider.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.Factory;
import app.ads.internal.ValueProvider;

import java.util.concurrent.Executor;

public final class ProvidedExecutorFactory implements Factory {
    public final DependencyFactory3 module;
    public final ValueProvider<Executor> executor;

    public ProvidedExecutorFactory(DependencyFactory3 fullScreenContentDelegate, ValueProvider<Executor> provider) {
        this.module = fullScreenContentDelegate;
        this.executor = provider;
    }

    @Override 
    public final Object get() {
        DependencyFactory3 fullScreenContentDelegate = this.module;
        // The executor is fetched from its provider on every call, so later changes to the
        // provider are picked up.
        Executor executor = this.executor.get();
        WebViewHost extras = fullScreenContentDelegate.extras;
        // Pairs a new ConfigWrapper2 around the module's extras with the given executor; a new
        // holder is built on every call.
        SetElement holder3 = new SetElement<>(new ConfigWrapper2(extras), executor);
        // This check stops a null from leaving the method, which a @Provides-style binding does
        // not accept.
        Preconditions.checkNotNull(holder3, "Cannot return null from a non-@Nullable @Provides method");
        return holder3;
    }

}
