package app.ads.internal;

import app.ads.util.Clock;

/**
 * The request component's server client over its ServerTransport (ServerClientFactory), handed to
 * the server requester and the renderer stage (ServerLoader). It only holds its inputs.
 */
public final class ServerClient {
    public final ListenerRegistry listeners;
    public final Clock clock;
    public final ServerTransport transport;
    public final RenderQueue renderQueue;

    public ServerClient(ListenerRegistry listeners, Clock clock, ServerTransport transport, RenderQueue renderQueue) {
        this.listeners = listeners;
        this.clock = clock;
        this.transport = transport;
        this.renderQueue = renderQueue;
    }
}
