/*
 * Builds a new ServerTransport on each get() from three providers. Each value is fetched at call
 * time, in sender, parser, settings order.
 */
package app.ads.internal;

/** Builds a ServerTransport from the root's providers on every call. */
public final class ServerTransportFactory implements Factory {
    /**
     * The wildcard providers and Object fields mean no type is checked at this point.
     */
    public final ValueProvider<?> requestSenderProvider;
    public final ValueProvider<?> responseParserProvider;
    public final ValueProvider<?> transportSettingsProvider;

    public ServerTransportFactory(ValueProvider<?> requestSenderProvider, ValueProvider<?> responseParserProvider,
            ValueProvider<?> transportSettingsProvider) {
        this.requestSenderProvider = requestSenderProvider;
        this.responseParserProvider = responseParserProvider;
        this.transportSettingsProvider = transportSettingsProvider;
    }

    @Override
    public final Object get() {
        // The arguments must follow the constructor's order of sender, parser, settings; swapping
        // two of them still compiles because all are Object.
        return new ServerTransport(this.requestSenderProvider.get(), this.responseParserProvider.get(),
                this.transportSettingsProvider.get());
    }
}
