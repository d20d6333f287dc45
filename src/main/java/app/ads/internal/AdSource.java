package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A request component's ad source: loads an ad for a request and runs its callbacks on
 * callbackExecutor.
 */
public abstract class AdSource<AdT> {
    public Executor callbackExecutor;

    public abstract ListenableFuture<AdT> load(Object request);
}
