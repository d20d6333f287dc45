package app.ads.internal;

/**
 * Runs a request with a component factory and returns the response as a future; the request
 * component built for the latest load stays readable.
 */
public interface RequestExecutor3<RequestComponentT, ResponseT> {
    public ListenableFuture<ResponseT> load(AdRequestHolder2 adRequest, RequestComponentFactory<RequestComponentT> requestComponentFactory);
    public RequestComponentT getRequestComponent();
}
