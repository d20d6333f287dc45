package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Pairs the request's info reporter (AdLoader2: app-settings write and MobileAds init) with the
 * direct executor as one element of the request's render listener set (RenderListenerGroup). The
 * module argument is not kept.
 */
public final class InfoRenderListenerFactory implements Factory {
    public final ValueProvider<AdLoader2> infoReporterProvider;

    public InfoRenderListenerFactory(EmptyHolder2 module, ValueProvider<AdLoader2> infoReporterProvider) {
        this.infoReporterProvider = infoReporterProvider;
    }

    @Override
    public final Object get() {
        SetElement element = new SetElement<>(this.infoReporterProvider.get(), GassExecutors.directExecutor);
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
