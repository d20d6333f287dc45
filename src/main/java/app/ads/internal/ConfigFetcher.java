/*
 * Turns an optional, time-limited location lookup into a JsonSignalWriter: get builds a future of
 * Location, which is null when the lookup is disabled, and then maps it through toWriter.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import app.ads.util.Preconditions;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The location signal of SignalsCallableFactory's JSON set (LocationFetchTask's JSON twin): when
 * enabled, fetches the device location through the client (bounded by LOCATION_TIMEOUT_MILLIS; a
 * failure gives none) and writes it as "uule" {radius, lat, long, time}, scaled as
 * LocationBundleWriter does; without a location nothing is written.
 */
public final class ConfigFetcher implements AsyncSupplier<JsonSignalWriter> {
    public final LocationClient client;
    public final ScheduledExecutorService scheduler;
    public final boolean enabled;
    public final ApplicationInfo appInfo;

    public ConfigFetcher(LocationClient client, ScheduledExecutorService scheduler, boolean enabled, ApplicationInfo appInfo) {
        this.client = client;
        this.scheduler = scheduler;
        this.enabled = enabled;
        this.appInfo = appInfo;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        ListenableFuture<Location> location;
        if (!enabled) {
            // When disabled, the client is never called and toWriter gets null, which gives an
            // empty JSON object.
            location = Preconditions.immediateFuture(null);
        } else {
            // The timeout is read from the session store on every get, so a changed flag applies
            // to the next request.
            location = Futures.catching(
                    Preconditions.withTimeout(client.fetch(appInfo),
                            AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.LOCATION_TIMEOUT_MILLIS),
                            TimeUnit.MILLISECONDS, scheduler),
                    Throwable.class, LocationErrorHandler.INSTANCE, GassExecutors.directExecutor);
        }
        // The conversion runs on the cached executor rather than on the thread that completed the
        // location future.
        return Futures.transform(location, ConfigFetcher::toWriter, GassExecutors.cachedExecutor);
    }

    public static JsonSignalWriter toWriter(Location loc) {
        JSONObject values = new JSONObject();
        if (loc != null) {
            try {
                // Example: accuracy 12.5 gives radius 12500.0; latitude 37.4219983 gives
                // 374219983, because the cast truncates toward zero; time 1000 ms gives 1000000.
                values.put("uule", new JSONObject()
                        .put("radius", loc.getAccuracy() * 1000.0F)
                        .put("lat", (long) (loc.getLatitude() * 1.0E7d))
                        .put("long", (long) (loc.getLongitude() * 1.0E7d))
                        .put("time", loc.getTime() * 1000L));
            } catch (org.json.JSONException e) {
                // The inner object is built before the outer put, so on failure values has no uule
                // entry and the writer is empty.
                Preconditions.logWarning("Failed putting location.");
            }
        }
        return new JsonSignalWriter(values);
    }
}
