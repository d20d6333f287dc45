package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * The mediation ad source: an ad that names adapters (AdRequest2.tags) loads through the first one
 * the factory can build. The worker starts the adapter's load as a stage of the request's task
 * graph (DispatchRunnable), the adapter's listener reports back through a BidLoadCallback, and the
 * worker then makes the ad.
 */
public final class AdapterCreator<AdT, AdapterT, ListenerT extends ResultCallback3> implements AdLoaderSource<AdT> {
    public final ScheduledLoader taskGraph;
    public final ListeningExecutorService executor;
    public final AdapterFactory2<AdapterT, ListenerT> adapterFactory;
    public final AdRenderer<AdT, AdapterT, ListenerT> worker;

    public AdapterCreator(ScheduledLoader taskGraph, ListeningExecutorService executor,
            AdapterFactory2<AdapterT, ListenerT> adapterFactory, AdRenderer<AdT, AdapterT, ListenerT> worker) {
        this.taskGraph = taskGraph;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.worker = worker;
    }

    @Override
    public final boolean canLoad(ComponentPair adContext, AdRequest2 ad) {
        return !ad.tags.isEmpty();
    }

    @Override
    public final ListenableFuture<AdT> load(ComponentPair adContext, AdRequest2 ad) {
        ListenerBinding<AdapterT, ListenerT> binding = null;
        for (String adapterClassName : ad.tags) {
            try {
                binding = adapterFactory.createAdapter(adapterClassName, ad.serverParameters);
                break;
            } catch (AdException e) {
                // The next adapter of the list is tried.
            }
        }
        if (binding == null) {
            return Preconditions.immediateFailedFuture(
                    new AdException2(ErrorCode.INTERNAL_ERROR, "Unable to instantiate mediation adapter class."));
        }
        ListenerBinding<AdapterT, ListenerT> adapter = binding;
        ListenableSettableFuture<Void> loaded = new ListenableSettableFuture<>();
        adapter.listener.onResult(new BidLoadCallback(null, adapter, loaded));
        ListenableFuture<Object> started = taskGraph.submitOne(MappingKey.ADAPTER_LOAD_AD_SYN)
                .start(new RunnableCallable(new DispatchRunnable(this, adContext, ad, adapter)), executor).build();
        ListenableFuture<Void> acknowledged =
                taskGraph.submitSingle(MappingKey.ADAPTER_LOAD_AD_ACK, started).chainTo(loaded).build();
        return taskGraph.submitSingle(MappingKey.ADAPTER_WRAP_ADAPTER, acknowledged)
                .transform((AsyncFunction<Void, AdT>) done ->
                        Preconditions.immediateFuture(worker.createAdView(adContext, ad, adapter)))
                .build();
    }
}
