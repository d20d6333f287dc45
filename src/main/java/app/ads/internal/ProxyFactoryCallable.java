/*
 * Each call wraps the provider's bundle field, read at call time, in a new BundleAppender.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class ProxyFactoryCallable implements Callable {
    public final BundledProvider provider;

    public ProxyFactoryCallable(BundledProvider parcel) {
        this.provider = parcel;
    }

    @Override
    public final Object call() {
        return new BundleAppender(this.provider.bundle);
    }
}
