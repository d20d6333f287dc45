package app.ads.core.bindings;

/**
 * A listener kind of the ad request's listener registry (RendererComponent's module set of
 * listener bindings). The tree names no event it hears, so it has no members yet.
 */
public interface ListenerBinding {
}
