package app.ads.internal;

/**
 * The per-request component as its users see it (the app-open loader's AppOpenAdLoader): the
 * request's status listener set, its ad source, its request config, its load-failure hub and its
 * cache-event hub (getConfig). RendererComponent (app-open and native, SdkComponentBuilder) and
 * AppComponent3 (interstitial, RequestBuilder3) are its generated implementations.
 */
abstract public class BaseRequestHandler implements AppOpenAdLoader<AppOpenAdShower> {
    public abstract ResultHolder getStatusTracker();

    public abstract RequestAdLoader<AppOpenAdShower> getAdSource();

    public abstract AdSession2 getClock();

    public abstract ProvidedSet createRequest();
}
