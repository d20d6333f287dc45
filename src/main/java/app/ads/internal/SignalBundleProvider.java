/*
 * A factory that builds a new BundledProvider on each get from the current executor and Bundle
 * supplied by its two providers.
 */
package app.ads.internal;

import android.os.Bundle;

public final class SignalBundleProvider implements Factory {
    public final ValueProvider<ListeningExecutorService> executorProvider;
    public final ValueProvider<Bundle> bundleProvider;

    public SignalBundleProvider(ValueProvider<ListeningExecutorService> executorProvider, ValueProvider<Bundle> bundleProvider) {
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        return new BundledProvider(executorProvider.get(), bundleProvider.get());
    }
}
