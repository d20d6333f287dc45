package app.ads.internal;

/**
 * Builds the request's event dispatcher (EventBus); the root's event sink and event config are
 * only kept here, as EventBus takes neither.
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
