package app.ads.internal;

/**
 * Runs one load on a freshly built request component: the component is built from the factory's
 * builder and kept (getRequestComponent), and its ad source loads the request (optionalParams, or
 * the component's own request when there are none).
 */
public final class RequestComponentRunner<RequestComponentT extends AdComponentsSource<AdT>, AdT>
        implements RequestExecutor3<RequestComponentT, AdT> {
    public RequestComponentT requestComponent;

    @Override
    public final synchronized ListenableFuture<AdT> load(AdRequestHolder2 adRequest,
            RequestComponentFactory<RequestComponentT> requestComponentFactory) {
        requestComponent = requestComponentFactory.createRequestComponent(adRequest.request).build();
        return requestComponent.getAdSource().load(adRequest.optionalParams);
    }

    @Override
    public final synchronized RequestComponentT getRequestComponent() {
        return requestComponent;
    }
}
