/*
 * Builds a new EventHandlerHub on each get call, over whatever handler set the provider supplies
 * at that time.
 */
package app.ads.internal;

import app.ads.core.events.EventHandler;

import java.util.Set;

/** Builds the EventHandlerHub from the handler set it is given. */
public final class EventHandlerHubFactory implements Factory<EventHandlerHub> {
    public final ValueProvider<Set<SetElement<EventHandler>>> listenersProvider;

    public EventHandlerHubFactory(ValueProvider<Set<SetElement<EventHandler>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final EventHandlerHub get() {
        // No hub is cached; two calls give two hubs.
        return new EventHandlerHub(this.listenersProvider.get());
    }
}
