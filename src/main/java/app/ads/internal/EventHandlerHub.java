package app.ads.internal;

import app.ads.core.events.EventHandler;

import java.util.Set;

/**
 * The ad request's video event hub over its EventHandler set (the request's event dispatcher and
 * the registry's video set); the per-ad components take it from their request component
 * (scheduledTask).
 */
public final class EventHandlerHub extends Dispatcher<EventHandler> {
    public EventHandlerHub(Set<SetElement<EventHandler>> listeners) {
        super(listeners);
    }
}
