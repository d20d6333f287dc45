package app.ads.internal;

/**
 * The request's tracker over the root's adapter creator (connectivityInfoProvider), handed to the
 * network signal source; it only holds the creator.
 */
public final class ConnectionTracker {
    public final JsonDecoder adapterCreator;

    public ConnectionTracker(JsonDecoder adapterCreator) {
        this.adapterCreator = adapterCreator;
    }
}
