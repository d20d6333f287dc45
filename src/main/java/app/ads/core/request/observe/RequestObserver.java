package app.ads.core.request.observe;

/**
 * A listener kind of the ad request's listener registry (RendererComponent's module set of
 * request observers). The tree names no event it hears, so it has no members yet.
 */
public interface RequestObserver {
}
