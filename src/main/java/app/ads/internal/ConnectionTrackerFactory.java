/*
 * Wraps whatever JsonDecoder its provider returns at call time in a fresh ConnectionTracker;
 * because Factory is used as a raw type, get returns Object.
 */
package app.ads.internal;

/** Builds a ConnectionTracker on every call. */
public final class ConnectionTrackerFactory implements Factory {
    public final ValueProvider<JsonDecoder> adapterCreatorProvider;

    public ConnectionTrackerFactory(ValueProvider<JsonDecoder> adapterCreatorProvider) {
        this.adapterCreatorProvider = adapterCreatorProvider;
    }

    @Override
    public final Object get() {
        return new ConnectionTracker(this.adapterCreatorProvider.get());
    }
}
