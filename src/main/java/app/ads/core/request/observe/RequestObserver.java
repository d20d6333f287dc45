package app.ads.core.request.observe;

/**
 * A listener kind of the ad request's listener registry (RendererComponent's module set of
 * request observers). It has no methods: it hears no event.
 */
public interface RequestObserver {
}
