package app.ads.internal;

import app.ads.util.Preconditions;

/** A failed or timed-out location fetch of LocationFetchTask: logged, and the request goes on without a location. */
public final class LocationErrorHandler implements Transformer {
    public static final LocationErrorHandler INSTANCE = new LocationErrorHandler();

    @Override
    public final Object apply(Object throwable) {
        Preconditions.logWarning("Failed to get location.", (Throwable) throwable);
        return null;
    }
}
