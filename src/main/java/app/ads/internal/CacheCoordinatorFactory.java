package app.ads.internal;

/**
 * Builds the request's cache coordinator, RefreshScheduler: told of the request's load and failure
 * (the components put it in their load and failure listener sets), it starts the next fetch of the
 * cached request loader (NetworkStateReporter).
 */
public final class CacheCoordinatorFactory implements Factory {
    public final ValueProvider<NetworkStateReporter> loaderProvider;

    public CacheCoordinatorFactory(ValueProvider<NetworkStateReporter> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        return new RefreshScheduler(this.loaderProvider.get());
    }
}
