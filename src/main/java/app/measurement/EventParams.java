package app.measurement;

import android.os.Bundle;

/**
 * An event's name, origin, parameters and time while its parameters are checked.
 */
public final class EventParams {
    public final String name;
    public final String origin;
    public final Bundle bundle;
    public final long timestamp;

    public EventParams(String name, String origin, Bundle bundle, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.bundle = bundle;
        this.timestamp = timestamp;
    }
}
