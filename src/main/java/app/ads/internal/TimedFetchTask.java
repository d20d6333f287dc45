package app.ads.internal;

import java.util.concurrent.Callable;

import app.ads.util.Preconditions;

/**
 * TimedFetchFactory's load: starts the filter's banner load and hands back the delayed banner ad at
 * once; the loaded renderer reaches the ad later (DelayedBannerAdFailureListener), a failure goes to
 * the factory's load-failure listeners.
 */
public final class TimedFetchTask implements Callable<DelayedBannerAd> {
    public final TimedFetchFactory owner;
    public final ComponentPair context;
    public final AdRequest2 request;

    public TimedFetchTask(TimedFetchFactory owner, ComponentPair context, AdRequest2 request) {
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    @Override
    public final DelayedBannerAd call() {
        DelayedBannerAd ad = new DelayedBannerAd(request);
        ListenableFuture<Pending> loaded = Futures.transform(owner.filter.load(context, request),
                (AdRenderer renderer) -> new Pending(ad, renderer), owner.executor);
        Preconditions.addCallback(loaded, new DelayedBannerAdFailureListener(owner), owner.executor);
        return ad;
    }
}
