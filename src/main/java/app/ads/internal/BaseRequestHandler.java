package app.ads.internal;

/**
 * The per-request component as its users see it: the request's status listener set, its ad loader,
 * its request config and its load-event hub. RendererComponent is the generated implementation.
 */
abstract public class BaseRequestHandler {
    public abstract ResultHolder getStatusTracker();

    public abstract AdLoader<AppOpenAdShower> createAdLoader();

    public abstract AdSession2 getAdRequestConfig();

    public abstract ListenerSet getLoadEventHub();
}
