package app.ads.internal;

/**
 * Runs a request with a component factory and returns the response as a future.
 */
public interface RequestExecutor3<RequestComponentT, ResponseT> {
    public ListenableFuture<ResponseT> execute(AdRequestHolder2 adRequest, RequestComponentFactory<RequestComponentT> requestComponentFactory);
    public RequestComponentT getComponent();
}
