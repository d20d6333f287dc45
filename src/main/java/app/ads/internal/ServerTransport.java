package app.ads.internal;

/**
 * The request component's server transport, built from the root's request sender, response parser
 * and transport settings (ServerTransportFactory), kept as given.
 */
public final class ServerTransport {
    public final Object requestSender;
    public final Object responseParser;
    public final Object transportSettings;

    public ServerTransport(Object requestSender, Object responseParser, Object transportSettings) {
        this.requestSender = requestSender;
        this.responseParser = responseParser;
        this.transportSettings = transportSettings;
    }
}
