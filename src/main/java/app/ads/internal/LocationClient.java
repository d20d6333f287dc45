package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/** Fetches the device location for the location signal (LocationFetchTask). */
public interface LocationClient {
    ListenableFuture<Location> fetch(ApplicationInfo appInfo);
}
