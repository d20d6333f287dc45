package app.ads.internal;

/**
 * The per-request component as its users see it: the request's status listener set, its ad loader,
 * its request config and its load-failure hub. RendererComponent (native, SdkComponentBuilder) and
 * AppComponent3 (interstitial, RequestBuilder3) are its generated implementations.
 */
abstract public class BaseRequestHandler {
    public abstract ResultHolder getStatusTracker();

    public abstract RequestAdLoader<AppOpenAdShower> createAdLoader();

    public abstract AdSession2 getAdRequestConfig();

    public abstract ProvidedSet getLoadEventHub();
}
