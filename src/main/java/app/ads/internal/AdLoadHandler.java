/*
 * Runs one ad load: a request component is built from the holder's request, given a
 * DefaultAdConfig, and its ad source loads with either the caller's params or params from the
 * source's own request factory. The load future is then chained through a RendererFilter and an
 * AdHolderSetter, both on a direct executor and sharing one RendererSource.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.concurrent.Executor;

public final class AdLoadHandler<R extends AdComponentsSource<AdT>, AdT extends ViewAdBase> implements RequestExecutor3 {
    public final Executor executor = DirectExecutor.INSTANCE;
    public R response;

    @Override
    public final ListenableFuture load(AdRequestHolder2 request, RequestComponentFactory requestComponentFactory) {
        RequestBuilder2 builder = requestComponentFactory.createRequestComponent(request.request);

        builder.setAdConfig(new DefaultAdConfig());

        R response = (R) builder.build();
        // Kept so getRequestComponent() can return it; each load() overwrites the previous one.
        this.response = response;
        AdSource adSource = response.getAdSource();
        // The same instance goes to both chained steps, so whatever the filter records the setter
        // can read.
        RendererSource dataFuture = new RendererSource();
        Callback2 params = request.optionalParams;
        ListenableFuture loadFuture = params != null
                ? adSource.load(Preconditions.checkParams(params))
                : adSource.load(adSource.requestFactory.create());
        return ChainingFuture.wrap(loadFuture)
                .transformAsync(new RendererFilter(this, dataFuture, adSource), executor)
                .transform(new AdHolderSetter(dataFuture), executor);
    }

    @Override
    public final Object getRequestComponent() {
        return response;
    }
}
