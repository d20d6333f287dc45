/*
 * Builds a new ListenerForwarder on every get, wrapping the EventDispatcher2 fetched from the
 * provider at that moment.
 */
package app.ads.internal;

public final class RenderedResultProvider implements Factory {
  public final ValueProvider<EventDispatcher2> dispatcherProvider;

  public RenderedResultProvider(ValueProvider<EventDispatcher2> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    EventDispatcher2 dispatcher = dispatcherProvider.get();
    return new ListenerForwarder(dispatcher);
  }
}
