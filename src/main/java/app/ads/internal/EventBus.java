package app.ads.internal;

/**
 * The request's event dispatcher (AppComponent3's metrics recorder): one per request component,
 * EventDispatcherFactory builds it from the root's event sink and config, and the components put it,
 * paired with an executor, in their load/click/open/close/failure/... listener sets. Declares no
 * members.
 */
public final class EventBus {
}
