package app.ads.core.bindings;

/**
 * A listener kind of the ad request's listener registry (RendererComponent's module set of
 * listener bindings). It has no methods: it hears no event.
 */
public interface ListenerBinding {
}
