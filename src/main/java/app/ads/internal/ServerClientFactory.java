/*
 * Builds a new ServerClient on each get(). It passes the same listener registry every time,
 * together with the clock, transport and render queue the providers return at that moment.
 */
package app.ads.internal;

import app.ads.util.Clock;

/** Builds a ServerClient on every call; the listener registry is the request component's module. */
public final class ServerClientFactory implements Factory {
    /**
     * Held directly rather than through a provider, so every client built here shares this one
     * registry.
     */
    public final ListenerRegistry listeners;
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<ServerTransport> transportProvider;
    public final ValueProvider<RenderQueue> renderQueueProvider;

    public ServerClientFactory(ListenerRegistry listeners, ValueProvider<Clock> clockProvider,
            ValueProvider<ServerTransport> transportProvider, ValueProvider<RenderQueue> renderQueueProvider) {
        this.listeners = listeners;
        this.clockProvider = clockProvider;
        this.transportProvider = transportProvider;
        this.renderQueueProvider = renderQueueProvider;
    }

    @Override
    public final Object get() {
        return new ServerClient(this.listeners, this.clockProvider.get(), this.transportProvider.get(),
                this.renderQueueProvider.get());
    }
}
