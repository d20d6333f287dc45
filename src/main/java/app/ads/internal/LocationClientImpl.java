package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import app.ads.util.Preconditions;

/**
 * Plain stand-in: the location service behind the ads SDK's location signal (loaded through
 * dynamite) is not in this build, so no location is known and the signal goes without one.
 */
public final class LocationClientImpl implements LocationClient {
    @Override
    public final ListenableFuture<Location> fetch(ApplicationInfo appInfo) {
        return Preconditions.immediateFuture(null);
    }
}
