/*
 * Supplies ViewAdTask loads only for requests whose config carries an ad response with data.
 * canLoad is the gate, and load defers building the task to an AdLoaderFactory run with the stored
 * executor.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

/**
 * {@link AdLoaderSource} of the first-party banner ad ({@link ViewAdTask}).
 */
public final class AdTaskFactory implements AdLoaderSource<ViewAdTask> {
    public final Context context;
    public final BaseRequestHandler config;
    public final Executor executor;
    public final SessionFactory helper;

    public AdTaskFactory(BaseRequestHandler config, Context context, Executor executor,
            SessionFactory helper) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.helper = helper;
    }

    @Override
    public ListenableFuture<ViewAdTask> load(ComponentPair request,
            AdRequest2 requestConfig) {
        // The load is chained onto the null-valued future from Preconditions.immediateFuture. The
        // AdLoaderFactory, built from this factory, the request and its config, serves as the
        // transform, and executor is where it runs.
        return Futures.transform(Preconditions.immediateFuture(null),
                new AdLoaderFactory(this, request, requestConfig), executor);
    }

    @Override
    public boolean canLoad(ComponentPair request, AdRequest2 requestConfig) {
        // Either a missing adResponse or a response whose data is null rules the request out;
        // nothing else about the response is checked.
        if (requestConfig.adResponse == null || requestConfig.adResponse.data == null) {
            return false;
        }
        return true;
    }
}
