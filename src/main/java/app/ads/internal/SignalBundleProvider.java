package app.ads.internal;

import android.os.Bundle;

public final class SignalBundleProvider implements Factory {
    public final InstanceProvider<ListeningExecutorService> executorProvider;
    public final InstanceProvider<Bundle> bundleProvider;

    public SignalBundleProvider(InstanceProvider<ListeningExecutorService> executorProvider, InstanceProvider<Bundle> bundleProvider) {
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        return new BundledProvider(executorProvider.get(), bundleProvider.get());
    }
}
