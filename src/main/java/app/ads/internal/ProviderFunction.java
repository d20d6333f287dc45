/*
 * Ignores its input; each apply fetches a loader from the provider and starts loading the stored
 * request, returning that load's future.
 */
package app.ads.internal;

public final class ProviderFunction implements AsyncFunction {
    public final ValueProvider loaderProvider;
    public final Callback2 request;

    public ProviderFunction(ValueProvider provider, Callback2 request) {
        this.loaderProvider = provider;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return ((AdRequestLoader) loaderProvider.get()).load(request);
    }
}
