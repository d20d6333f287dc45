package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A request component's ad source: loads an ad for a request and runs its callbacks on
 * callbackExecutor; forward renders a server response (FallbackFilter), requestFactory makes the
 * default request, eventReporter is its stage tracker and poolRequester the pool service it asks to
 * remove a served pooled ad.
 */
public abstract class AdSource<AdT> extends FallbackFilter {
    public Executor callbackExecutor;
    public ScheduledLoader eventReporter;
    public PoolRequester poolRequester;
    public RequestDecorator requestFactory;

    public abstract ListenableFuture<AdT> load(Object request);
}
