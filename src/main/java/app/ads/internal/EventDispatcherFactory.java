package app.ads.internal;

/**
 * Builds the request's event dispatcher (EventBus) from the root's event sink and event config.
 * EventBus reads neither yet (the tree tells no event it records), so they are only kept here.
 */
public final class EventDispatcherFactory implements Factory<EventBus> {
    public final ValueProvider<?> eventSinkProvider;
    public final ValueProvider<?> eventConfigProvider;

    public EventDispatcherFactory(ValueProvider<?> eventSinkProvider, ValueProvider<?> eventConfigProvider) {
        this.eventSinkProvider = eventSinkProvider;
        this.eventConfigProvider = eventConfigProvider;
    }

    @Override
    public final EventBus get() {
        return new EventBus();
    }
}
