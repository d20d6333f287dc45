package app.ads.internal;

/**
 * The request's tracker over the root's adapter creator (connectivityInfoProvider), handed to the
 * network signal source; nothing in the tree reads a member of it.
 */
public final class ConnectionTracker {
    public final JsonDecoder adapterCreator;

    public ConnectionTracker(JsonDecoder adapterCreator) {
        this.adapterCreator = adapterCreator;
    }
}
