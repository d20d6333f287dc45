/*
 * Each get call wraps the stored AdSession2 in a new SessionWrapper and returns it through
 * Preconditions.immediateFuture, without an executor or any background work.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides an immediate {@link SessionWrapper}.
 */
public final class WrappedValueProvider implements AsyncSupplier<SessionWrapper> {
    public final AdSession2 configData;

    public WrappedValueProvider(AdSession2 configData) {
        this.configData = configData;
    }

    @Override
    public final ListenableFuture<SessionWrapper> get() {
        return Preconditions.immediateFuture(new SessionWrapper(this.configData));
    }
}
