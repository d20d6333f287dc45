package app.ads.core.events;

/**
 * An ad request's video event listener: the request components collect these (from the listener
 * registry's video set and the request's event dispatcher) into EventHandlerHub. It has no
 * methods: it hears no event.
 */
public interface EventHandler {
}
