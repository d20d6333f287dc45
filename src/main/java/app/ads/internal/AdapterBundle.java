package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The input of one RTB signal collection (PrefetchCallable): the adapters' config, the ad unit, the
 * request, the executors, and the context and adapter service the adapters are asked through.
 */
public final class AdapterBundle {
    public final RtbAdapterConfig clock;
    public final String adUnitId;
    public final SignalsRequest request;
    public final ListeningExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final Context context;
    public final IAdInfoService adapterService;

    public AdapterBundle(RtbAdapterConfig clock, String adUnitId, SignalsRequest request, ListeningExecutorService executor,
            ScheduledExecutorService scheduler, Context context, IAdInfoService adapterService) {
        this.clock = clock;
        this.adUnitId = adUnitId;
        this.request = request;
        this.executor = executor;
        this.scheduler = scheduler;
        this.context = context;
        this.adapterService = adapterService;
    }
}
