package app.ads.internal;

import android.location.Location;

/**
 * The location LocationFetchTask writes: the fetched one, or, when none was fetched, the location
 * the ad request itself carries (its session's request parcel).
 */
public final class LocationCallback implements Transformer {
    public final LocationFetchTask owner;

    public LocationCallback(LocationFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object fetched) {
        Location location = (Location) fetched;
        if (location == null && owner.settings != null && owner.settings.request != null) {
            location = owner.settings.request.location;
        }
        return location;
    }
}
