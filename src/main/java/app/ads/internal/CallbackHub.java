package app.ads.internal;

import java.util.Set;

/**
 * The ad request's full-screen hub over its Callback set (the registry's callbacks); the per-ad
 * components take it from their request component (surfaceState). No caller sends an event
 * through it yet.
 */
public final class CallbackHub extends Dispatcher<Callback> {
    public CallbackHub(Set<SetElement<Callback>> listeners) {
        super(listeners);
    }
}
